/*
 * Covers the splash screen (Flashscreen), which fetches and stores the server configuration, and
 * the tiles of the home menu. The splash tests cover success, having no network, a failed
 * configuration request and a reply that is not JSON, swapping the static Method.ADS_URL and
 * restoring it in finally. The menu tests check the intents behind not found, rate, share and
 * back, and the permission flow that gates My Location.
 */
package com.pelvomex.pelvomex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.More_Apps.More_apps;
import com.pelvomex.pelvomex.MyLoc.MyLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start (splash to home menu) and the home menu's tiles. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStoresTheConfigurationAndOpensTheHomeMenu() {
        StartActivity home = TestSupport.home();
        SharedPrefernceUtility prefs = new SharedPrefernceUtility(home);
        // "19" is the version the test server serves; StatesTest sets it back to this value.
        assertEquals("19", prefs.getVersion());
        assertFalse(prefs.getbanner().isEmpty());
        // The stored banner and the static Flashscreen.banner must hold the same value.
        assertEquals(prefs.getbanner(), Flashscreen.banner);
        assertEquals(Method.getURL() + "privacy", Method.privacypolicy);
        assertFalse(Flashscreen.isappOpen);
    }

    @Test
    public void offlineSplashShowsNetworkErrorAndTryAgainChecksAgain() {
        // Called only to set up the test server before the splash is built.
        TestSupport.server();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the network can be restored later in the test.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the splash treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Flashscreen splash = Robolectric.buildActivity(Flashscreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Network Error", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());

        dialog.findViewById(R.id.btn_submit).performClick();
        // While still offline, Try again leaves a Network Error dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // Once online, Try again lets the splash go on to the home menu.
        TestSupport.waitUntilFinishing(splash);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedConfigurationRequestOffersTryAgainWhichGoesOn() {
        TestSupport.server();
        // Method.ADS_URL is static and shared by every test, so it is saved here and restored in
        // finally.
        String ads = Method.ADS_URL;
        // A path the server does not serve, so the configuration request fails.
        Method.ADS_URL = Method.getURL() + "missing";
        try {
            Flashscreen splash = Robolectric.buildActivity(Flashscreen.class).setup().get();
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Network Error", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());

            // Method.ADS_URL still points at the missing path here, so finishing depends on the
            // retry using the URL saved in preferences.
            new SharedPrefernceUtility(splash).setADS_URL(ads);
            dialog.findViewById(R.id.btn_submit).performClick();
            TestSupport.waitUntilFinishing(splash);
        } finally {
            Method.ADS_URL = ads;
        }
    }

    @Test
    public void replyThatIsNotJsonKeepsTheSplashWithAToast() {
        TestSupport.server();
        String ads = Method.ADS_URL;
        // The privacy page returns a body that is not JSON.
        Method.ADS_URL = Method.getURL() + "privacy";
        try {
            Flashscreen splash = Robolectric.buildActivity(Flashscreen.class).setup().get();
            TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
            // Waits a further stretch so that any delayed navigation would already have happened
            // before checking that the splash stays open.
            TestSupport.idleFor(3000);
            assertEquals("Please Try again", ShadowToast.getTextOfLatestToast());
            assertFalse(splash.isFinishing());
        } finally {
            Method.ADS_URL = ads;
        }
    }

    @Test
    public void notFoundRateShareAndBack() {
        StartActivity home = TestSupport.home();
        home.binding.imgNotfond.performClick();
        assertEquals(Village_not_foung.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.binding.imgRate.performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate views the store link directly; share wraps it in a chooser whose send text contains
        // that link.
        assertEquals(StartActivity.STORE_LINK, rate.getDataString());

        home.binding.imgShare.performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(StartActivity.STORE_LINK));

        // Back from the home menu opens More_apps and finishes the home screen.
        home.onBackPressed();
        assertEquals(More_apps.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** Taps My Location and answers the permission request with results, as the system does. */
    private static void tapMyLocationAndAnswer(StartActivity home, int... results) {
        home.binding.imgLoctinfo.performClick();
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, asked);
        // results is indexed by the position in asked, so it needs one entry per requested
        // permission.
        for (int i = 0; i < asked.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                shadowOf(home.getApplication()).grantPermissions(asked[i]);
            }
        }
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void myLocationOpensOnlyOnceTheLocationPermissionIsGranted() {
        StartActivity home = TestSupport.home();
        tapMyLocationAndAnswer(home, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        // With both permissions denied, nothing is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        tapMyLocationAndAnswer(home, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(MyLocationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
