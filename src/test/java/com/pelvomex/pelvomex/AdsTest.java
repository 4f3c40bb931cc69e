package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Ads.InterAds;
import com.pelvomex.pelvomex.Code.CodeActivity;
import com.pelvomex.pelvomex.Code.PinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ads switched on: no ad fills, and every screen and tap still goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void adsOn() {
        Flashscreen.isApiAdmobShow = true;
        Flashscreen.banner = "banner-unit";
        Flashscreen.intertitial = "interstitial-unit";
        Flashscreen.versionANative = "native-unit";
        Flashscreen.isqrekashow = false;
    }

    @Test
    public void showInterAdsRunsCallbackWhileNothingLoaded() {
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class).setup().get();
        InterAds.ad_loadding_req(activity);
        boolean[] ran = new boolean[2];
        // the load is still on its way: the callback must not wait for it
        InterAds.showInterAds(activity, () -> ran[0] = true, true, 1);
        assertTrue(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // the load has failed: a later request runs its callback as well
        InterAds.showInterAds(activity, () -> ran[1] = true, true, 2);
        assertTrue(ran[1]);
    }

    @Test
    public void codeScreenWithAdsOnLeadsOn() {
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View nativads = activity.findViewById(R.id.nativads);
        assertEquals(View.GONE, nativads.findViewById(R.id.flNativeAd1).getVisibility());
        assertEquals(View.GONE, nativads.findViewById(R.id.qrekaNtiv1).getVisibility());

        activity.findViewById(R.id.imgPincd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
    }
}
