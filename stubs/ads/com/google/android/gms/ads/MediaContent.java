// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** The video or image content of a native ad. */
public interface MediaContent {
}
