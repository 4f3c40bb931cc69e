/*
 * Holds the app id, relative server endpoint paths, and two network helpers. ADS_URL,
 * More_Apps_URL and URL_API call native methods during class initialization, so the native code
 * must already be loaded when Method is first used; otherwise that initialization fails.
 */
package com.pelvomex.pelvomex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvomex.pelvomex.Utils.AppController;

public class Method {
public static native String   getURL();

    public static String app_id_STR = "18";
    public static String privacypolicy = "";
    /**
     * Built from getURL() plus "apps/ads/" and app_id_STR, evaluated once per process.
     */
    public static String ADS_URL = getURL() +"apps/ads/" + app_id_STR;

    public static String More_Apps_URL = getURL() + "apps/apps/more/" + app_id_STR;


    public static native String URL_API();
    public static String URL_API = URL_API();
    /**
     * These paths are relative and are appended to the stored base_url, as MainActivity does with
     * URL_API_state.
     */
    public static String URL_API_state = "v3/api/state";
    public static String URL_API_District = "v3/api/district";
    public static String URL_API_sub_district = "v3/api/sub_district";
    public static String URL_API_village = "v3/api/village";
    public static String URL_API_search = "v3/api/search";
    public static String URL_API_Village_count = "v3/api/village_view";
    public static String URL_API_Village_not_found = "v3/api/village_not_found";


    /**
     * The context argument is unused; the application context from AppController is queried
     * instead. Returns true only for a Wi-Fi or mobile connection, and false for any other network
     * type or when there is no active network.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager connec = (ConnectivityManager) AppController.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;

            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;

            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * The alert cannot be cancelled, and OK finishes the given activity.
     */
    public static void NetCheck_Dilog(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Please Check Your Network Connection And Try Again");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> context.finish());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
