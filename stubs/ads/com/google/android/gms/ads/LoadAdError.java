// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Why an ad did not load. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The answer every load gets: no ad unit id is an invalid request (code 1), any other request
     * finds no fill (code 3). Reported on the main thread, as the SDK does, whichever thread
     * asked.
     */
    public static void reportNoFill(String adUnitId, Callback callback) {
        LoadAdError error = adUnitId == null || adUnitId.isEmpty()
                ? new LoadAdError(1, "Invalid request: missing ad unit ID.", "com.google.android.gms.ads")
                : new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(error));
    }

    /** Receives a failed load. */
    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
