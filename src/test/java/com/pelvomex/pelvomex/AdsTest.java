/*
 * Turns on the house ad through the test server's settings and opens the home menu. It then checks
 * that no native ad is shown in the ad slot, that the house ad view is visible, and that tapping
 * it starts an activity whose data is the configured qrekaUrl.
 */
package com.pelvomex.pelvomex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.multicode.solution.pelvomex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ads switched on by the configuration: no ad fills, and the house ad opens qrekaUrl. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void houseAdOpensQrekaUrlWhileNoNativeAdFills() {
        // Built from Method.getURL so that it points at the test server.
        String house = Method.getURL() + "house";
        TestSupport.server().set("isqrekashow", "true");
        TestSupport.server().set("qrekaUrl", house);
        StartActivity home = TestSupport.home();
        // Runs pending main-thread work so the ad slot settles before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        View slot = home.findViewById(R.id.nativads);
        assertEquals(View.GONE, slot.findViewById(R.id.flNativeAd1).getVisibility());
        View houseAd = slot.findViewById(R.id.qrekaNtiv1);
        assertEquals(View.VISIBLE, houseAd.getVisibility());
        houseAd.performClick();
        assertEquals(house, shadowOf(home).getNextStartedActivity().getDataString());
    }
}
