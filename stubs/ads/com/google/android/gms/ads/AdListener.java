// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** Hears how a banner or native ad load ends. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
