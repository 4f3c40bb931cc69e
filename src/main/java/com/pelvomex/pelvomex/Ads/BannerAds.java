package com.pelvomex.pelvomex.Ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.pelvomex.pelvomex.Flashscreen;

/**
 * Requests a banner for a screen with the unit id from the configuration. The banner is laid over
 * the bottom of the screen's content only once it has loaded, so no layout needs a place for it.
 */
public class BannerAds {

    public static void ShowBannerAds(Activity activity, int slot) {
        if (!Flashscreen.isApiAdmobShow || Flashscreen.banner == null || Flashscreen.banner.isEmpty()) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(Flashscreen.banner);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content != null && adView.getParent() == null) {
                    content.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("BannerAds", "slot " + slot + ": " + loadAdError);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
