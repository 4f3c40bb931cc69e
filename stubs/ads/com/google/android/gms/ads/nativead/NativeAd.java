// Stands in for the Google Mobile Ads SDK, which is not served here. No ad ever fills.
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.List;

/** A native ad: exactly the methods the project's placeholder subclasses override. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract List<Image> getImages();

    public abstract String getBody();

    public abstract Image getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract AdChoicesInfo getAdChoicesInfo();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract Bundle getExtras();

    public abstract void performClick(Bundle bundle);

    public abstract boolean recordImpression(Bundle bundle);

    public abstract void reportTouchEvent(Bundle bundle);

    public abstract void enableCustomClickGesture();

    public abstract boolean isCustomClickGestureEnabled();

    public abstract void recordCustomClickGesture();

    public abstract void setUnconfirmedClickListener(UnconfirmedClickListener listener);

    public abstract void cancelUnconfirmedClick();

    public abstract boolean isCustomMuteThisAdEnabled();

    public abstract List<MuteThisAdReason> getMuteThisAdReasons();

    public abstract void muteThisAd(MuteThisAdReason reason);

    public abstract void setMuteThisAdListener(MuteThisAdListener listener);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    protected abstract Object zza();

    /** An image of the ad (icon or picture). */
    public abstract static class Image {
    }

    /** The ad-choices label and icon. */
    public abstract static class AdChoicesInfo {
    }

    /** Hears a click that still waits for the user's confirmation. */
    public interface UnconfirmedClickListener {
    }

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
