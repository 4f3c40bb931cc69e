package com.pelvomex.pelvomex.Utils;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One row of the PIN code lists: a state, district or post office, or an ad row named "zz".
 * short_name holds the state's short name, or the office's PIN code.
 */
public class Pin_Model {

    String name, short_name, slug;
    NativeAd NativeAd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
        return NativeAd;
    }

    public void setNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        NativeAd = nativeAd;
    }
}
