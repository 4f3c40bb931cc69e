// Stand-in for Google Maps' UiSettings (play-services-maps): takes the zoom-gesture switch that
// MyLocationActivity sets; the real map runs only inside Google Play services, absent here.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
