// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps): the real map runs only inside
// Google Play services, which no machine here has. Called by MyLocationActivity.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
