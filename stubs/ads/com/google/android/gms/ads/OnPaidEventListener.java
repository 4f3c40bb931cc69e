// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** Hears the value an ad earned. */
public interface OnPaidEventListener {
}
