// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** Hears a native ad being muted. */
public interface MuteThisAdListener {
}
