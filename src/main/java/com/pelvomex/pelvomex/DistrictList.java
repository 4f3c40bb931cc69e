/*
 * Shows a two-column staggered grid of districts for the state id passed in the launching intent,
 * with native ad rows mixed in and a search box that filters the adapter. onCreate sets up the
 * toolbar and layout manager, then api_districtList posts the state id. The reply is parsed into
 * GetMyNetworkUser rows in mlist, ad placeholders are inserted, and only then is the adapter built
 * over that same list. mlist is shared by the parser, by the ad-load callbacks that replace
 * placeholder ads in place, and by onDestroy, which releases the ads it holds. Typing in the
 * search box does nothing until a successful reply has created the adapter.
 */
package com.pelvomex.pelvomex;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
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
import com.pelvomex.pelvomex.Adpter.DistrictListViewAdapter;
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

public class DistrictList extends AppCompatActivity {
    private RecyclerView listViewGetNetworkUSer;
    private StaggeredGridLayoutManager mLayoutManager;
    /**
     * Backs the adapter and holds both district rows and ad rows. Ad loads later edit it by a
     * stored index, so rows must not shift after the placeholders are inserted.
     */
    private ArrayList<GetMyNetworkUser> mlist;
    Context context;
    private DistrictListViewAdapter adapter1;
    RequestQueue requestQueue;
    Dialog dialog;
    /**
     * Holds the intent's href extra; getParams sends it as the state_id form field.
     */
    String districturl;
    /**
     * Supplies the base URL that the splash screen wrote into preferences.
     */
    SharedPrefernceUtility share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_list);
        final Toolbar toolbar = findViewById(R.id.toolbarr);
        context=DistrictList.this;
        share=new SharedPrefernceUtility(DistrictList.this);
        BannerAds.ShowBannerAds(this, 3);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title comes from the tital extra. getExtras() returns null when the intent has no
        // extras, so this screen must be started with extras.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("tital"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Two columns with vertical scrolling. It is attached to the RecyclerView only after data
        // arrives.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mlist = new ArrayList<>();
        listViewGetNetworkUSer = findViewById(R.id.listViewGetNetworkUSer);

        // The request starts here, so the grid stays empty until the reply is handled.
        districturl = getIntent().getStringExtra("href");
        api_districtList();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already runs on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Before the first successful reply there is no adapter, so typing is ignored.
                if (adapter1 != null) {
                    // filter the list as the text changes
                    adapter1.getFilter().filter(newText);
                }
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Shows a non-cancelable loading dialog and posts the district request. Both the response and
     * error paths dismiss the dialog. It goes through the application's one RequestQueue.
     */
    public void api_districtList() {
        // Each call builds a new dialog. The callbacks below dismiss whichever dialog this field
        // holds when they run.
        dialog = new Dialog(this);
        // A failure while building or showing the dialog is only printed; the request is still
        // sent.
        try {
            dialog.setContentView(R.layout.dialog_loading);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
        requestQueue = AppController.getInstance().getRequestQueue();
        // The URL is the stored base URL plus the district endpoint from Method. The body is the
        // form that getParams builds.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, share.getbase_url() + Method.URL_API_District, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                // Status is compared as the string "200". Any other value skips parsing and still
                // reaches the dismiss below, with no message to the user.
                if (status.equals("200")) {
                    // payload is itself a JSON string, so it is parsed a second time.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.getString("payload"));
                    // The payload's "data" string goes through ConfigApi.Decryptstr_village before
                    // it is parsed as an array.
                    JSONArray jsonArray = new JSONArray(ConfigApi.Decryptstr_village(jsonObject1.getString("data")));
                    // Rows are appended in reply order. A missing key throws and jumps to the
                    // catch, leaving the earlier rows in mlist and no adapter set.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                        GetMyNetworkUser getMyNetworkuser = new GetMyNetworkUser();
                        // Districts reuse GetMyNetworkUser's fields: the name goes in
                        // ReferralCode, the village count in FullName, the state id in MobileNo
                        // and the district id in District_id.
                        getMyNetworkuser.setReferralCode(jsonObject2.getString("district_name"));
                        getMyNetworkuser.setFullName(jsonObject2.getString("total_village"));
                        getMyNetworkuser.setMobileNo(jsonObject2.getString("state_id"));
                        getMyNetworkuser.setDistrict_id(jsonObject2.getString("district_id"));
                        mlist.add(getMyNetworkuser);

                    }
                           // This runs after all districts are added, so each insert shifts the
                           // rows that follow it. With 14 districts, i is 6 and then 13. One ad
                           // row goes to index 6, the list grows to 15, and the next ad row goes
                           // to index 13. That gives one ad per complete run of seven districts.
                           for (int i = 0; i < jsonArray.length(); i++) {
                               if (i % 7 == 6) {

                                   NativeAds(i);
                               }
                           }
                    // The adapter is created only after the ad rows are in place, so its first
                    // view of mlist already contains every slot.
                    adapter1 = new DistrictListViewAdapter(DistrictList.this, mlist);
                    listViewGetNetworkUSer.setLayoutManager(mLayoutManager);
                    listViewGetNetworkUSer.setAdapter(adapter1);
                }


            } catch (JSONException e) {

                // Reached on malformed JSON or a missing key. It shows a toast and logs, then
                // falls through to the dismiss.
                Toast.makeText(getApplicationContext(),
                        "Please Try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                Log.e("vdvcdcd", "" + e.getMessage());
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        }, error -> {

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // With zero retries, any Volley error, a timeout included, lands here after a single
            // attempt.
            Toast.makeText(getApplicationContext(),
                    "Please Check Internet Connection and Try again", Toast.LENGTH_SHORT).show();

            Log.e("Volley", "Error" + error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("state_id", districturl);

                return params;
            }
        };

        // 20-second timeout, no retries and the default backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }

    /** Releases the native ads that the rows hold once the screen is gone. */
    @Override
    protected void onDestroy() {
        NativeAds.destroyAll(mlist, GetMyNetworkUser::getNativeAd);
        super.onDestroy();
    }

    /**
     * Each InitAdMobNative call overwrites it, so only the latest placeholder is held here.
     */
    private NativeAd mUnifiedNativeAd;

    /**
     * Called by the reply parser. It always inserts a new placeholder row at the given index
     * before starting the load.
     */
    public void NativeAds(int pPosition) {
        InitAdMobNative(pPosition, true);
    }
    /**
     * When pIsInit is false, no row is inserted; the load targets whatever row already sits at
     * mPosition.
     */
    private void InitAdMobNative(final int mPosition, boolean pIsInit) {
        // placeholder ad that keeps the list slot until the real ad loads
        mUnifiedNativeAd = new NativeAd() {
            // Every override here is a no-op or returns null or false, so the row's ad yields no
            // headline, images or media until a loaded ad replaces it.
            @Override
            public void performClick(Bundle bundle) {

            }

            @Override
            public boolean recordImpression(Bundle bundle) {
                return false;
            }

            @Override
            public void reportTouchEvent(Bundle bundle) {

            }

            @Override
            public String getHeadline() {
                return null;
            }

            @Override
            public List<Image> getImages() {
                return null;
            }

            @Override
            public String getBody() {
                return null;
            }

            @Override
            public Image getIcon() {
                return null;
            }

            @Override
            public String getCallToAction() {
                return null;
            }

            @Override
            public String getAdvertiser() {
                return null;
            }

            @Override
            public Double getStarRating() {
                return null;
            }

            @Override
            public String getStore() {
                return null;
            }

            @Override
            public String getPrice() {
                return null;
            }

            @Override
            public void destroy() {

            }

            @Override
            public MediaContent getMediaContent() {
                return null;
            }

            @Override
            public boolean isCustomClickGestureEnabled() {
                return false;
            }

            @Override
            public void enableCustomClickGesture() {

            }

            @Override
            public void recordCustomClickGesture() {

            }

            @Override
            public void cancelUnconfirmedClick() {

            }

            @Override
            protected Object zza() {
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

            @Override
            public ResponseInfo getResponseInfo() {
                return null;
            }

            @Override
            public AdChoicesInfo getAdChoicesInfo() {
                return null;
            }

            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public void setUnconfirmedClickListener(UnconfirmedClickListener unconfirmedClickListener) {

            }

        };

        if (pIsInit) {
            GetMyNetworkUser getMyNetworkuser = new GetMyNetworkUser();
            getMyNetworkuser.setNativeAd(mUnifiedNativeAd);
            // The placeholder's referral code is zz plus its index, for example zz6. The load
            // callback writes back the same value.
            getMyNetworkuser.setReferralCode("zz" + mPosition);

            // This is an insert, not a set, so the district at mPosition and every row after it
            // move down by one.
            mlist.add(mPosition, getMyNetworkuser);
        }
        // The ad unit id is the g_native_key that the splash screen stored in
        // Flashscreen.versionANative. It stays empty if that reply never set it.
        AdLoader.Builder builder = new AdLoader.Builder(this, Flashscreen.versionANative);
        builder.forNativeAd(
                unifiedNativeAd -> {
                    // Runs on a successful load. It finds the row by the index captured at request
                    // time, swaps in the real ad and passes the row to notifyItemChanged as the
                    // payload. Later inserts only happen at higher indices, so earlier indices
                    // stay valid.
                    GetMyNetworkUser getMyNetworkuser = mlist.get(mPosition);
                    getMyNetworkuser.setNativeAd(unifiedNativeAd);
                    getMyNetworkuser.setReferralCode("zz" + mPosition);
                    mlist.set(mPosition, getMyNetworkuser);
                    adapter1.notifyItemChanged(mPosition, getMyNetworkuser);
                });
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load is only logged, and the placeholder row stays in the list with its
                // empty ad.
                Log.e("admobadp", "----not show fb A nativ gone-1--" + loadAdError);
            }
        }).build();
        // One load request goes out per ad row. The placeholder row already exists from the insert
        // above, whether or not this load succeeds.
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
