// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Why an ad did not load. */
public class LoadAdError extends AdError {

    private LoadAdError() {
        super("No ad to show: this stand-in never fills.");
    }

    /** The answer every load gets, on the main thread whichever thread asked. */
    public static void reportNoFill(Callback callback) {
        LoadAdError error = new LoadAdError();
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(error));
    }

    /** Receives a failed load. */
    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
