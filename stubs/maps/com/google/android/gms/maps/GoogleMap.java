// Stand-in for Google Maps' GoogleMap (play-services-maps): its map and my-location layer run only
// inside Google Play services, which no machine here has. This one takes its fixes from the
// platform's LocationManager (GPS and network providers) and shows the camera's centre as text.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final LocationManager locationManager;
    private final TextView view;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationListener fixes = this::onFix;
    private OnMyLocationChangeListener myLocationChangeListener;
    private boolean myLocationEnabled;
    private LatLng target;
    private float zoom;

    GoogleMap(Context context, TextView view) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Needs a location permission, as on a device; the fixes come on the calling thread's looper. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (!enabled) {
            locationManager.removeUpdates(fixes);
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, fixes);
            }
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.setText("Map centre: " + target.latitude + ", " + target.longitude + " (zoom " + zoom + ")");
    }

    private void onFix(Location location) {
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }
}
