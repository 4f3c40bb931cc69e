package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Code.CodeActivity;
import com.pelvomex.pelvomex.More_Apps.More_apps;
import com.pelvomex.pelvomex.MyLoc.MyLocationActivity;
import com.pelvomex.pelvomex.Near.NearByPlaceActivity;
import com.pelvomex.pelvomex.Search_acti.Search_village;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start job (splash to home menu) and the home menu's tiles. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStoresTheConfigurationAndOpensTheHomeMenu() {
        StartActivity home = TestSupport.home();
        SharedPrefernceUtility prefs = new SharedPrefernceUtility(home);
        assertEquals("19", prefs.getVersion());
        assertFalse(prefs.getbanner().isEmpty());
        assertEquals(prefs.getbanner(), Flashscreen.banner);
        assertTrue(Method.privacypolicy.startsWith("http://127.0.0.1:"));
        assertFalse(Flashscreen.isappOpen);
    }

    @Test
    public void offlineSplashShowsNetworkErrorAndTryAgainChecksAgain() {
        TestSupport.server();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Flashscreen splash = Robolectric.buildActivity(Flashscreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Network Error", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());

        dialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(100);
            return splash.isFinishing();
        });
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void replyThatIsNotJsonKeepsTheSplashWithAToast() {
        TestSupport.server();
        String ads = Method.ADS_URL;
        Method.ADS_URL = Method.getURL() + "privacy";
        try {
            Flashscreen splash = Robolectric.buildActivity(Flashscreen.class).setup().get();
            TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
            TestSupport.idleFor(3000);
            assertEquals("Please Try again", ShadowToast.getTextOfLatestToast());
            assertFalse(splash.isFinishing());
        } finally {
            Method.ADS_URL = ads;
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        StartActivity home = TestSupport.home();
        Object[][] tiles = {
                {home.binding.imgState, MainActivity.class}, {home.binding.imgFind, Search_village.class},
                {home.binding.imgCodes, CodeActivity.class}, {home.binding.imgNearplace, NearByPlaceActivity.class},
                {home.binding.imgNotfond, Village_not_foung.class}, {home.binding.imgPolicy, Privacy_policy.class}};
        for (Object[] tile : tiles) {
            ((android.view.View) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        home.binding.imgRate.performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(StartActivity.STORE_LINK, rate.getDataString());

        home.binding.imgShare.performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(StartActivity.STORE_LINK));

        home.onBackPressed();
        assertEquals(More_apps.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void locationTileAsksForThePermissionFirst() {
        StartActivity home = TestSupport.home();
        home.binding.imgLoctinfo.performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MyLocationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
