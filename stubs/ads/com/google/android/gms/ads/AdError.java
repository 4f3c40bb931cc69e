// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

/** Why an ad did not load or show; the project only logs it. */
public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
