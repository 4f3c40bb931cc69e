package com.pelvomex.pelvomex.Ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelvomex.pelvomex.Flashscreen;

/**
 * Keeps one interstitial ready and shows it before a screen opens. The next step always runs:
 * after the ad closes, or at once when no ad has loaded.
 */
public class InterAds {

    /** What to do once the ad is out of the way, usually opening the next screen. */
    public interface OnNext {
        void next();
    }

    private static InterstitialAd mInterstitialAd;
    private static boolean isLoading;

    /** Asks for an interstitial when ads are on and none is loaded or on its way. */
    public static void ad_loadding_req(Activity activity) {
        if (!Flashscreen.isApiAdmobShow || Flashscreen.intertitial == null || Flashscreen.intertitial.isEmpty()
                || mInterstitialAd != null || isLoading) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(activity, Flashscreen.intertitial, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        isLoading = false;
                        mInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                        Log.e("InterAds", "load: " + loadAdError);
                    }
                });
    }

    /**
     * Shows the loaded interstitial when isShow is true and runs onNext when it closes; with no
     * loaded ad (or isShow false) runs onNext at once. slot only names the caller in the log.
     */
    public static void showInterAds(Activity activity, OnNext onNext, boolean isShow, int slot) {
        if (!isShow || mInterstitialAd == null) {
            onNext.next();
            return;
        }
        InterstitialAd ad = mInterstitialAd;
        mInterstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onNext.next();
                ad_loadding_req(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("InterAds", "slot " + slot + ": " + adError);
                onNext.next();
                ad_loadding_req(activity);
            }
        });
        ad.show(activity);
    }
}
