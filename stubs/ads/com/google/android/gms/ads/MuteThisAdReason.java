// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** A reason a user may give for muting a native ad. */
public interface MuteThisAdReason {
}
