// Stand-in for Google Maps' UiSettings (play-services-maps): keeps the zoom-gesture switch that
// MyLocationActivity sets; the real map runs only inside Google Play services, absent here.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
