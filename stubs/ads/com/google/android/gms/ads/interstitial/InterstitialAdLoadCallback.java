// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Hears how an interstitial load ends. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
