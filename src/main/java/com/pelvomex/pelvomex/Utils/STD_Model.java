/*
 * Holds one list row: a name, a display string for its code and an optional native ad, read back
 * through getters. DataBaseHelper always passes null for the ad.
 */
package com.pelvomex.pelvomex.Utils;

import com.google.android.gms.ads.nativead.NativeAd;

public class STD_Model {

    String cityName, cityStdCode;
    NativeAd NativeAd;

    public STD_Model(String cityName, String cityStdCode, NativeAd nativeAd) {
        this.cityName = cityName;
        this.cityStdCode = cityStdCode;
        this.NativeAd = nativeAd;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityStdCode() {
        return cityStdCode;
    }

    public com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
        return NativeAd;
    }

}
