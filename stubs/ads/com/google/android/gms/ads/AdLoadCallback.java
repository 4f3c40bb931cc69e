// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** Hears how a full-screen ad load ends. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
