// Stand-in for Google Maps' LatLng (play-services-maps), which MyLocationActivity builds from each
// fix; the real map runs only inside Google Play services, which no machine here has.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
