/*
 * Holds one promoted app for MoreAppsAdapter: the name it shows, the logo URL it loads with
 * Picasso, the package it tries to launch, and the link it opens when that launch fails.
 */
package com.pelvomex.pelvomex.More_Apps;

/**
 * One promoted app row, filled field by field from the server response in More_apps.
 */
public class MoreApp_Model {


    private String AppName, PkgName,AppLogo,AppURL;
    private int Id;
    private String Description;


    public void setId(int id) {
        Id = id;
    }
    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPkgName() {
        return PkgName;
    }

    public void setPkgName(String pkgName) {
        PkgName = pkgName;
    }

    public String getAppLogo() {
        return AppLogo;
    }

    public void setAppLogo(String appLogo) {
        AppLogo = appLogo;
    }

    public String getAppURL() {
        return AppURL;
    }

    public void setAppURL(String appURL) {
        AppURL = appURL;
    }

}
