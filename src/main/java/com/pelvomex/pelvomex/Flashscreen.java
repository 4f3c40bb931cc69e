/*
 * Splash screen that saves the fixed service URLs to preferences, checks connectivity and posts
 * one request for ad and app settings. A usable reply fills preferences and public static fields
 * that other screens read, such as versionANative used by the district list, and may start ad
 * loading. Two seconds later it opens StartActivity and finishes. When offline, or after a network
 * error, checkConnection shows a retry dialog, and requestFailed carries that failure into the
 * check. onDestroy drops the pending navigation and cancels the tagged request.
 */
package com.pelvomex.pelvomex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Ads.InterAds;
import com.pelvomex.pelvomex.Utils.AppController;
import com.pelvomex.pelvomex.Utils.ConfigApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Flashscreen extends AppCompatActivity {
    RequestQueue requestQueue;
    SharedPrefernceUtility sharedPrefernceUtility;
    /**
     * Runs the delayed navigation; onDestroy clears it.
     */
    Handler handler = new Handler();
    /**
     * Set by the error listener and cleared when Try Again is pressed.
     */
    boolean requestFailed;
    /**
     * These statics outlive this activity and are filled from the settings reply. Until then they
     * keep their defaults: Version_is_open is 1, versionANative is empty, and fields without an
     * initializer are null.
     */
    public static boolean isApiAdmobShow = false;
    public static String AppOpenAds = "";
    public static String intertitial;
    public static String banner;
    public static String timer;
    public static String addstatus;
    public static String AdsCountstr="";
    public static String versionANative="";
    public static String qrekaUrl = "";
    public static boolean isqrekashow=false;
    public static String Version_is_open = "1";
    /**
     * True from onCreate until just before navigating away.
     */
    public static boolean isappOpen;
    public static com.pelvomex.pelvomex.Ads.OpenAds appOpenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flashscreen);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        isappOpen = true;

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ProgressBar progressBar = findViewById(R.id.progress);
        // Tints the spinner white.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);

        // These are written on every launch, so the URLs in Method replace whatever preferences
        // held before. DistrictList builds its endpoint from the base URL stored here.
        sharedPrefernceUtility.setADS_URL(Method.ADS_URL);
        sharedPrefernceUtility.setMore_Apps_URL(Method.More_Apps_URL);
        sharedPrefernceUtility.setbase_url(Method.URL_API);

        checkConnection();
    }
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network returns null and counts as offline; a connection still being set up
        // counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    /**
     * When offline, or after the configuration request failed, shows a non-cancelable dialog with
     * only a retry button. Retry runs this method again and can show a fresh dialog.
     */
    public void checkConnection() {
        // Both conditions are needed: checking only for a network would resend at once after a
        // server or timeout error instead of asking the user first.
        if (isOnline() && !requestFailed) {
            api_version();
        } else {
            final Dialog dialog = new Dialog(Flashscreen.this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.logout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Reuses the logout layout. Cancel and rate are hidden, and button ends up
            // pointing at btn_submit as the retry button.
            androidx.appcompat.widget.AppCompatButton button = dialog.findViewById(R.id.btn_cancel);
            button.setVisibility(View.GONE);
            button = dialog.findViewById(R.id.btn_rate);
            button.setVisibility(View.GONE);
            button = dialog.findViewById(R.id.btn_submit);
            button.setText("Try Again");
            AppCompatTextView mMailTxt = dialog.findViewById(R.id.input_mail);
            AppCompatTextView mTitleTxt = dialog.findViewById(R.id.txtTitle);
            mTitleTxt.setText("Network Error");
            mMailTxt.setText("please check your internet connection");
            dialog.show();
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Cleared before rechecking, so pressing retry while online sends the request
                    // again.
                    requestFailed = false;
                    checkConnection();
                }
            });
        }
    }

    /**
     * Fetches the ad and app configuration. It navigates only if the response is valid JSON.
     * Parse errors leave the user on the splash with a toast; network errors add the retry dialog.
     */
    public void api_version() {
        requestQueue = AppController.getInstance().getRequestQueue();
        // Posts to the ads URL that onCreate saved.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, sharedPrefernceUtility.getADS_URL(), response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                String messagebody = jsonObject.getString("message");
                // Only status "200" reads the settings. Any other status still falls through to
                // the delayed navigation below, as long as status and message are present.
                if (status.equals("200")) {
                    // Uses ConfigApi.Decryptstr, not the Decryptstr_village used for district data.
                    String jsonStr = ConfigApi.Decryptstr(jsonObject.getString("data"));
                    JSONObject jsonObject1 = new JSONObject(jsonStr);
                    // Each value is written to preferences and then read back into the statics, so
                    // the statics hold whatever preferences return.
                    sharedPrefernceUtility.setbanner(jsonObject1.getString("banner_ads"));
                  sharedPrefernceUtility.setintertitaial(jsonObject1.getString("interstitial_key"));
                    sharedPrefernceUtility.setAddstatus(jsonObject1.getString("ads_status"));
                    sharedPrefernceUtility.settimer(jsonObject1.getString("timer"));
                    sharedPrefernceUtility.setVersion(jsonObject1.getString("version"));
                    intertitial = sharedPrefernceUtility.getintertitaial();
                    banner = sharedPrefernceUtility.getbanner();
                    addstatus = sharedPrefernceUtility.getAddstatus();
                    timer = sharedPrefernceUtility.gettimer();
                    // json_data is a JSON string nested in the settings object and is parsed again
                    // here. A missing key throws and skips navigation.
                    JSONObject jsonObject2= new JSONObject(jsonObject1.getString("json_data"));

                    AppOpenAds = jsonObject2.getString("AppOpenAds");
                    qrekaUrl=jsonObject2.getString("qrekaUrl");
                    isqrekashow=jsonObject2.getBoolean("isqrekashow");
                    // isGooShow decides whether interstitial loading starts and the app-open
                    // manager is created. When it is false, appOpenManager keeps its earlier
                    // value, which is null on the first run in a process.
                    isApiAdmobShow=jsonObject2.getBoolean("isGooShow");
                    versionANative= jsonObject1.getString("g_native_key");
                    AdsCountstr= jsonObject1.getString("firebase_key");

                    if (isApiAdmobShow==true) {

                        InterAds.ad_loadding_req(Flashscreen.this);
                        appOpenManager =  new com.pelvomex.pelvomex.Ads.OpenAds(AppController.getInstance());

                    }
                    Method.privacypolicy = jsonObject1.getString("privacypolicy");
if (jsonObject1.has("json_data")) {
    try {

        JSONObject jsonObject3 = new JSONObject(jsonObject1.getString("json_data"));

        // This key is read in its own try, so a missing key keeps the default instead of failing
        // the whole reply.
        Version_is_open = jsonObject3.getString("Version_is_open");
    } catch (Exception jsonException) {
        // keep the default value
    }
}
                    }

                        // Waits 2 * 1000 ms. It is posted on the handler so that onDestroy can
                        // remove it.
                        handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    // Cleared before the next screen starts.
                                                    isappOpen = false;
                                                    Intent intent = new Intent(Flashscreen.this, StartActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            },2*1000

                        );

            } catch (JSONException e) {
                // This includes a missing key inside the "200" branch, after some settings may
                // already have been saved.
                Toast.makeText(getApplicationContext(),
                        "Please Try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                Log.e("Volley", "Error** " + e);

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows a toast and the retry dialog. There is no navigation.
                Toast.makeText(getApplicationContext(),
                        "Please Try again", Toast.LENGTH_SHORT).show();

                Log.e("Volley", "Error** " + error);
                // Set before calling checkConnection, so that call takes the dialog branch even
                // while isOnline is true.
                requestFailed = true;
                checkConnection();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The body is one form field, Json, whose value is an empty object, {}.
                Map<String, String> params = new HashMap<String, String>();
                JSONObject jsondata = new JSONObject();


                params.put("Json", jsondata.toString());

                return params;
            }
        };

        // 20-second timeout and no retries, so a timeout goes straight to the error listener and
        // its retry dialog.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Tagged with this activity so that onDestroy's cancelAll(this) matches it.
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
    }

    /**
     * A splash that is gone, by back or by being recreated, neither hears its request nor opens
     * the next screen.
     */
    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
        }
        super.onDestroy();
    }


}
