/*
 * Shows a two-column staggered grid of states fetched from the server, mixes native ad rows into
 * it, and can block the screen with an update prompt. onCreate sets up the toolbar and banner,
 * then api_stateList posts a Volley request. Its response is decrypted, parsed into
 * GetMyNetworkUser rows in mlist, and given empty ad rows before the adapter is attached. Each ad
 * row is later filled by an AdLoader callback that writes back into the same mlist index, and the
 * search box filters through that adapter. State rows and ad rows share mlist, which onDestroy
 * hands to NativeAds to release the ads.
 */
package com.pelvomex.pelvomex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Adpter.StateListViewAdapter;
import com.pelvomex.pelvomex.Ads.BannerAds;
import com.pelvomex.pelvomex.Ads.NativeAds;
import com.pelvomex.pelvomex.POJO.GetMyNetworkUser;
import com.pelvomex.pelvomex.Utils.AppController;
import com.pelvomex.pelvomex.Utils.ConfigApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    Context context;
    StaggeredGridLayoutManager mLayoutManager;
    private RecyclerView listViewGetNetworkUSer;
    /**
     * Holds state rows and ad rows in display order. Ad loads find their row by index, so rows
     * already below a started load must not be moved.
     */
    private ArrayList<GetMyNetworkUser> mlist;
    /**
     * Compared as text with the stored version. onCreate and onCreateOptionsMenu both set it to
     * "19".
     */
    String versionCode;
    RequestQueue requestQueue;
    Dialog dialog;
    /**
     * Stays null until a response with status "200" has been parsed.
     */
    private StateListViewAdapter adapter1;
    SharedPrefernceUtility share;
    private static final String TAG = "CategoryAds";
    /**
     * Holds the most recent empty ad only; each InitAdMobNative call replaces it.
     */
    private NativeAd mUnifiedNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("State List");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        // The back arrow goes through onBackPressed, which only finishes the activity.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        context = this;
        share = new SharedPrefernceUtility(this);
        BannerAds.ShowBannerAds(this, 4);
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mlist = new ArrayList<>();
        listViewGetNetworkUSer = findViewById(R.id.listViewGetNetworkUSer);
        // The request runs asynchronously, so the version check below runs while the list is still
        // loading.
        api_stateList();
        versionCode = "19";

        // The prompt appears only when Flashscreen.Version_is_open is "1" and the stored version
        // differs from versionCode. For plain digit strings, matches acts as an equality test: a
        // stored "19" skips the prompt, while the default "1" from getVersion shows it.
        if (Flashscreen.Version_is_open.matches("1")) {
            if (!versionCode.matches(share.getVersion())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View view = getLayoutInflater().inflate(R.layout.logout, null);
                builder.setView(view);
                // The dialog cannot be cancelled and the submit and cancel buttons are hidden, so
                // Update is the only way out.
                builder.setCancelable(false);
                final AppCompatButton btn_submit = view.findViewById(R.id.btn_submit);
                final AppCompatButton btn_can = view.findViewById(R.id.btn_cancel);
                btn_can.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
                final AppCompatButton btnYes = view.findViewById(R.id.btn_rate);
                btnYes.setText("Update");
                final AlertDialog alertDialog = builder.create();
                final TextView input_mail = view.findViewById(R.id.input_mail);
                AppCompatTextView txtTitle = view.findViewById(R.id.txtTitle);
                txtTitle.setText("Update App");
                input_mail.setText("New Version available...! \n Update Now");
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.multicode.solution.pelvomex"));
                        startActivity(i);
                        // The screen finishes after opening the store page, so the user cannot
                        // return to the list without updating.
                        finish();
                    }
                });
                alertDialog.show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        versionCode = "19";
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // filtering happens on each change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter exists only once the state list has loaded
                if (adapter1 != null) {
                    adapter1.getFilter().filter(newText);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    public void api_stateList() {
        // A new loading dialog is made on each call. The field keeps the latest one so that both
        // response callbacks can dismiss it.
        dialog = new Dialog(MainActivity.this);
        // A failure while showing the dialog is only printed, so the request below is still sent.
        try {
            dialog.setContentView(R.layout.dialog_loading);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every call sends through the application's one RequestQueue.
        requestQueue = AppController.getInstance().getRequestQueue();

        // The full URL is the stored base_url followed by the relative state path. Volley delivers
        // both callbacks on the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, share.getbase_url() + Method.URL_API_state, response -> {
            try {
                JSONObject resObj = new JSONObject(response);
                // Status is compared as a string. Any other value adds no rows, creates no
                // adapter, and only dismisses the dialog.
                String status = resObj.getString("status");
                if (status.equals("200")) {
                    // The payload arrives as a JSON-encoded string, so it is parsed a second time.
                    JSONObject resObj1 = new JSONObject(resObj.getString("payload"));
                    // The text returned by ConfigApi.Decryptstr_village for the data field must
                    // itself be a JSON array.
                    JSONArray resArray = new JSONArray(ConfigApi.Decryptstr_village(resObj1.getString("data")));
                    for (int j = 0; j < resArray.length(); j++) {
                        JSONObject jsonObject = resArray.getJSONObject(j);
                        GetMyNetworkUser getNetworkModelUpdate = new GetMyNetworkUser();
                        // The model's fields are reused: referralCode holds state_name, fullName
                        // holds total_village, and mobileNo holds state_id.
                        getNetworkModelUpdate.setReferralCode(jsonObject.getString("state_name"));
                        getNetworkModelUpdate.setFullName(jsonObject.getString("total_village"));
                        getNetworkModelUpdate.setMobileNo(jsonObject.getString("state_id"));
                        mlist.add(getNetworkModelUpdate);
                    }

                    // Indices run in ascending order, so each insert shifts only rows after it and
                    // earlier ad rows keep their index. With 15 states, ads go in at 6 and then
                    // 13, leaving six states between them.
                    for (int i = 0; i < resArray.length(); i++) {
                        if (i % 7 == 6) {
                            NativeAds(i);
                        }
                    }

                    // The adapter is created after the ad rows are inserted, so the first layout
                    // already includes them.
                    adapter1 = new StateListViewAdapter(this, mlist);
                    listViewGetNetworkUSer.setLayoutManager(mLayoutManager);
                    listViewGetNetworkUSer.setAdapter(adapter1);
                }

            } catch (JSONException e) {
                // A malformed response shows a retry toast. The dialog is still dismissed below.
                Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                Log.e("vdvcdcd", e.getMessage() + "");
            }
            // The dialog is dismissed on this path whether parsing succeeded or failed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        }, error -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), "Please Check Internet Connection and Try again", Toast.LENGTH_SHORT).show();
            Log.e("Volley", "Error" + error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The body is one form field named Json that holds an empty JSON object, "{}".
                JSONObject jsonObject1 = new JSONObject();
                Map<String, String> params = new HashMap<>();
                params.put("Json", jsonObject1.toString());
                return params;
            }
        };
        // 20-second timeout and zero retries, so one slow response goes straight to the error
        // callback.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back always just finishes the activity.
        finish();
    }

    /** Releases the native ads that the rows hold once the screen is gone. */
    @Override
    protected void onDestroy() {
        NativeAds.destroyAll(mlist, GetMyNetworkUser::getNativeAd);
        super.onDestroy();
    }

    public void NativeAds(int i) {
        // Always passes isInit true, so every call inserts a new row at i.
        InitAdMobNative(i, true);
    }

    /**
     * When isInit is true, inserts a placeholder row at i holding an empty NativeAd, then loads a
     * real ad into that same index. mUnifiedNativeAd is replaced on every call, but each row
     * keeps the instance it was given.
     */
    private void InitAdMobNative(final int i, final boolean isInit) {
        // Every getter of this anonymous NativeAd returns null or false, and every action method
        // does nothing.
        mUnifiedNativeAd = new NativeAd() {
            @Nullable
            @Override
            public String getHeadline() {
                return null;
            }

            @Override
            public List<Image> getImages() {
                return null;
            }

            @Nullable
            @Override
            public String getBody() {
                return null;
            }

            @Override
            public Image getIcon() {
                return null;
            }

            @Nullable
            @Override
            public String getCallToAction() {
                return null;
            }

            @Nullable
            @Override
            public String getAdvertiser() {
                return null;
            }

            @Nullable
            @Override
            public String getStore() {
                return null;
            }

            @Nullable
            @Override
            public String getPrice() {
                return null;
            }

            @Nullable
            @Override
            public Double getStarRating() {
                return null;
            }

            @Override
            public boolean recordImpression(Bundle bundle) {
                return false;
            }

            @Override
            public void performClick(Bundle bundle) {

            }

            @Override
            public void reportTouchEvent(@NonNull Bundle bundle) {

            }

            @Override
            public void recordCustomClickGesture() {

            }

            @Override
            public void enableCustomClickGesture() {

            }

            @Override
            public boolean isCustomClickGestureEnabled() {
                return false;
            }

            @Nullable
            @Override
            public AdChoicesInfo getAdChoicesInfo() {
                return null;
            }

            @Override
            public void setUnconfirmedClickListener(UnconfirmedClickListener unconfirmedClickListener) {

            }

            @Override
            public void cancelUnconfirmedClick() {
            }

            @Nullable
            @Override
            public ResponseInfo getResponseInfo() {
                return null;
            }

            @Nullable
            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public void destroy() {
            }

            @Override
            protected Object zza() {
                return null;
            }

            @Override
            public MediaContent getMediaContent() {
                return null;
            }

            @Override
            public boolean isCustomMuteThisAdEnabled() {
                return false;
            }

            @Override
            public List<MuteThisAdReason> getMuteThisAdReasons() {
                return null;
            }

            @Override
            public void muteThisAd(MuteThisAdReason muteThisAdReason) {

            }

            @Override
            public void setMuteThisAdListener(MuteThisAdListener muteThisAdListener) {

            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {

            }

        };


        // With isInit false, no row is inserted and the loaded ad replaces whatever row already
        // sits at i.
        if (isInit) {
            GetMyNetworkUser getNetworkModelUpdate = new GetMyNetworkUser();
            getNetworkModelUpdate.setNativeAd(mUnifiedNativeAd);
            getNetworkModelUpdate.setReferralCode("zz" + i);
            // add(i, ...) moves every later row down by one.
            mlist.add(i, getNetworkModelUpdate);
        }

        // The ad unit id comes from Flashscreen.versionANative.
        AdLoader.Builder builder = new AdLoader.Builder(this, Flashscreen.versionANative);
        builder.forNativeAd(
                unifiedNativeAd -> {
                    // The loaded ad replaces the empty one in row i. This depends on adapter1,
                    // which the response handler assigns right after starting these loads.
                    GetMyNetworkUser getNetworkModelUpdate = mlist.get(i);
                    getNetworkModelUpdate.setNativeAd(unifiedNativeAd);
                    getNetworkModelUpdate.setReferralCode("zz" + i);
                    mlist.set(i, getNetworkModelUpdate);
                    // Passing the row as the payload asks for only that position to be rebound.
                    adapter1.notifyItemChanged(i, getNetworkModelUpdate);
                });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // A failed load is only logged, so the row keeps the empty ad it was given.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("admobadp", "----not show fb A nativ gone-1--" + loadAdError);
            }

        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
