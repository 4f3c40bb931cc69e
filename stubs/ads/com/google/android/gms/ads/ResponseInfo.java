// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** What the ad server answered for a loaded ad. */
public class ResponseInfo {
}
