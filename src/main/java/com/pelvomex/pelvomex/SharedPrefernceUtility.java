/*
 * Reads and writes string settings in a private SharedPreferences file named after the app's
 * package. Each value has a setter that saves with apply and a getter that falls back to a fixed
 * default when nothing is stored.
 */
package com.pelvomex.pelvomex;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefernceUtility {
    SharedPreferences sharedpref;


    public SharedPrefernceUtility(Context context) {

        sharedpref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

    }


    public void setintertitaial(String intertitaial) {
        // apply updates memory at once and writes to disk in the background, so a getter called
        // right after sees the new value.
        sharedpref.edit().putString("intertitaial", intertitaial).apply();
    }

    public String getintertitaial() {
        return sharedpref.getString("intertitaial", "");
    }

    public void setbanner(String banner) {
        sharedpref.edit().putString("banner", banner).apply();
    }

    public String getbanner() {
        return sharedpref.getString("banner", "");
    }

    public void setAddstatus(String Addstatus) {
        sharedpref.edit().putString("Addstatus", Addstatus).apply();
    }

    public String getAddstatus() {
        // Defaults to "0" when no ad status has been saved.
        return sharedpref.getString("Addstatus", "0");
    }

    public void settimer(String timer) {
        // The timer value is stored under the key "Pkg_Name".
        sharedpref.edit().putString("Pkg_Name", timer).apply();
    }

    public String gettimer() {
        return sharedpref.getString("Pkg_Name", "1");
    }

    public void setVersion(String version) {
        sharedpref.edit().putString("Version", version).apply();
    }

    public String getVersion() {
        // The default "1" differs from MainActivity's "19", so with no saved version the update
        // prompt shows whenever Flashscreen.Version_is_open is "1".
        return sharedpref.getString("Version", "1");
    }

    public void setbase_url(String base_url) {
        sharedpref.edit().putString("base_url", base_url).apply();
    }

    public String getbase_url() {
        // Before a base URL is saved, this returns "0", which MainActivity would prefix to its
        // relative endpoint path.
        return sharedpref.getString("base_url", "0");
    }

    public void setADS_URL(String ADS_URL) {
        sharedpref.edit().putString("ADS_URL", ADS_URL).apply();
    }

    public String getADS_URL() {
        return sharedpref.getString("ADS_URL", "");
    }

    public void setMore_Apps_URL(String More_Apps_URL) {
        sharedpref.edit().putString("More_Apps_URL", More_Apps_URL).apply();
    }

    public String getMore_Apps_URL() {
        return sharedpref.getString("More_Apps_URL", "");
    }

}
