/*
 * Plain data holder with no logic: each setter stores its argument as given and each getter
 * returns the stored field, so null or empty values pass through untouched. Besides person and
 * village text it can carry a Google Mobile Ads NativeAd object in the same type.
 */
package com.pelvomex.pelvomex.POJO;

import com.google.android.gms.ads.nativead.NativeAd;

public class GetMyNetworkUser {
    /**
     * The field has the same name as its type; in expressions such as the setter's assignment,
     * NativeAd refers to this field.
     */
    NativeAd NativeAd;

    public com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
        return NativeAd;
    }

    public void setNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        NativeAd = nativeAd;
    }

    private String villageitem;
private int Id;

    /**
     * Ids and the mobile number are held as text, so they keep whatever format they arrive in,
     * including leading zeros.
     */
    private String FullName,MobileNo,ReferralCode,villageitemlink,Village_map,Village_id,District_id;
    private String district_name,sub_district_name,state_name;
    public void setSub_district_name(String sub_district_name){
        this.sub_district_name=sub_district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getState_name() {
        return state_name;
    }
    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
    public String getVillageitemlink() {
        return villageitemlink;
    }

    public void setVillageitemlink(String villageitemlink) {
        this.villageitemlink = villageitemlink;
    }

    public String getVillageitem() {
        return villageitem;
    }

    public void setVillageitem(String villageitem) {
        this.villageitem = villageitem;
    }


    public String getReferralCode() {
        return ReferralCode;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }



/**
 * Accessor casing differs within pairs, e.g. setDistrict_id with getdistrict_id and setvillage_id
 * with getvillage_id, so callers and any name-based lookup must use these exact spellings.
 */
public void setDistrict_id(String District_id) {
    this.District_id = District_id;
}
    public String getdistrict_id() {
        return District_id;
    }
    public void setvillage_id(String Village_id) {
        this.Village_id = Village_id;
    }
    public String getvillage_id() {
        return Village_id;
    }

    public void setvillage_map(String Village_map) {
        this.Village_map = Village_map;
    }
    public String getvillage_map() {
        return Village_map;
    }

}
