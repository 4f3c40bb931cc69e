/*
 * Replaces the device geocoder with a shadow that knows one street, then checks two home tiles.
 * The nearby-places tile opens a Maps search view intent. The My Location screen, with both
 * location permissions granted beforehand, shows the street for a simulated GPS location, and its
 * share button sends a Maps link carrying the same coordinates.
 */
package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.MyLoc.MyLocationActivity;
import com.pelvomex.pelvomex.Near.NearByPlaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesTest.OneStreetGeocoder.class)
public class PlacesTest {

    /** The device's geocoder, knowing one street. */
    @Implements(Geocoder.class)
    public static class OneStreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address street = new Address(Locale.getDefault());
            street.setAddressLine(0, "Marine Drive, Mumbai");
            return Collections.singletonList(street);
        }
    }

    @Test
    public void nearbyTileOpensMapsSearch() {
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgNearplace).performClick();
        NearByPlaceActivity near = TestSupport.next(home, NearByPlaceActivity.class);
        // This tile's search query is "Hindu temples", which ends up in the URL unencoded.
        near.findViewById(R.id.img_22).performClick();
        Intent search = shadowOf(near).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("http://maps.google.co.in/maps?q=Hindu temples", search.getDataString());
    }

    @Test
    public void myLocationShowsStreetAndSharesFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the tap, so the tile opens the screen directly instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        StartActivity home = TestSupport.home();
        home.findViewById(R.id.imgLoctinfo).performClick();
        MyLocationActivity my = TestSupport.next(home, MyLocationActivity.class);
        // Lets the screen finish starting up before the location arrives.
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.9432);
        fix.setLongitude(72.8236);
        // Delivers the location to whatever is listening on the shadow LocationManager.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        TextView address = my.findViewById(R.id.address);
        // The address view prefixes the geocoder's first address line with "Street: ".
        TestSupport.waitFor(() -> address.getText().toString().equals("Street: Marine Drive, Mumbai"));

        my.findViewById(R.id.share_btn).performClick();
        // Sharing starts a chooser, and the actual send intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(my).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The coordinates appear exactly as they were set, joined by a comma.
        assertEquals("http://maps.google.com/maps?q=18.9432,72.8236", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
