// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps), as MyLocationActivity calls
// it; the real map runs only inside Google Play services, which no machine here has.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
