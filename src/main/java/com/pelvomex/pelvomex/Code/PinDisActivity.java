/*
 * Shows a list of districts fetched over the network, mixes native ad rows into it, and lets the
 * user filter it by typing. onCreate reads the title and base address from the launching intent
 * and, when a connection is found, shows a blocking loading dialog and calls getPinCd. getPinCd
 * requests the list, fills pinModelArrayList, inserts an ad row at every index ending in 7, then
 * builds the adapter over that same list and reveals the search box. The ad rows are in the list
 * before the adapter exists. Each ad that loads later replaces the ad in its row and refreshes
 * only that row.
 */
package com.pelvomex.pelvomex.Code;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.pelvomex.pelvomex.Ads.BannerAds;
import com.pelvomex.pelvomex.Ads.NativeAds;
import com.pelvomex.pelvomex.Flashscreen;
import com.pelvomex.pelvomex.Method;
import com.pelvomex.pelvomex.Utils.AppController;
import com.pelvomex.pelvomex.Utils.Pin_Model;
import com.pelvomex.pelvomex.databinding.ActivityPinDisBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinDisActivity extends AppCompatActivity {
    ActivityPinDisBinding binding;
    /**
     * Stays null until a response has been parsed, so the search listener checks for null before
     * filtering.
     */
    PinDisAdapter pinDisAdapter;
    /**
     * Holds district rows and ad rows together in display order; the adapter is given this same
     * list, and ad callbacks change it by index.
     */
    ArrayList<Pin_Model> pinModelArrayList ;
    Dialog dialog;
    /**
     * Base address taken from the intent extra "Dis_lst"; it builds the request address and
     * prefixes every row's slug.
     */
    String Dis_lst;
    RequestQueue requestQueue;
    /**
     * This field is overwritten on each InitAdMobNative call. Each ad
     * row keeps its own reference through setNativeAd, so the field only holds the most recent
     * empty ad.
     */
    private NativeAd mUnifiedNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPinDisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pinModelArrayList = new ArrayList<>();
        // back
        PushDownAnim.setPushDownAnimTo(binding.imgback).setScale(PushDownAnim.MODE_SCALE, 0.89f)
                .setOnClickListener(view -> {
                    if (view == binding.imgback) {
                        onBackPressed();
                    }
                });
        BannerAds.ShowBannerAds(PinDisActivity.this, 14);
        binding.tvTitl.setText(getIntent().getStringExtra("Dis_nm"));
        Dis_lst = getIntent().getStringExtra("Dis_lst");
        // Hidden until getPinCd has built the adapter, so it stays hidden if the request fails or
        // there is no connection.
        binding.searchView.setVisibility(View.GONE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the widget's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if(pinDisAdapter!=null)
                    pinDisAdapter.getFilter().filter(newText);
                return true;
            }
        });
        // Without a connection no request is sent, so the list stays empty and only the network
        // dialog appears.
        if (Method.checkConnection(this)) {

            dialog = new Dialog(this);
            // A failure while setting up the dialog is only printed, so the request is still sent
            // even if no loading dialog is shown.
            try {
                dialog.setContentView(R.layout.dialog_loading);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back and outside touches cannot close the dialog; only one of getPinCd's three
                // result paths dismisses it.
                dialog.setCancelable(false);
                Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } catch (Exception ix) {
                ix.printStackTrace();
            }
            getPinCd();
        } else {
            Method.NetCheck_Dilog(this);
        }
    }

    /**
     * Fetches the district list once and builds the screen from it; the result and the error
     * arrive through the two listeners passed to the request, and each path closes the loading
     * dialog.
     */
    public void getPinCd() {
        requestQueue = AppController.getInstance().getRequestQueue();
        // The request address is the base address with "?data=1" appended.
        StringRequest request = new StringRequest(Request.Method.GET, Dis_lst + "?data=1", response -> {
            try {
                JSONObject mainJson = new JSONObject(response);
                // Expects a top-level "data" array; if it or a "districtname" key is missing,
                // JSONException sends control to the catch, so no adapter is built and the search
                // box stays hidden.
                JSONArray jsonArray=mainJson.getJSONArray("data");
                for(int i =0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Pin_Model model = new Pin_Model();
                    model.setName(jsonObject.getString("districtname"));
                    model.setShort_name("");
                    // The slug joins the base address, a slash and the district name, so a
                    // district named Alpha gets the base address plus "/Alpha".
                    model.setSlug(Dis_lst + "/" + jsonObject.getString("districtname"));
                    pinModelArrayList.add(model);
                }
                // The bound is read again after each insert, so the list grows while the loop runs
                // and ad rows count toward later positions. With 20 districts: at i = 7 an ad is
                // inserted (size 21), at i = 17 another (size 22), and i = 27 ends the loop,
                // leaving ads at rows 7 and 17.
                for (int i = 0; i < pinModelArrayList.size(); i++) {
                    if (i % 10 == 7) {
                        NativeAds(i);
                    }
                }
                // Built only after every ad row is inserted, so the position each ad callback
                // captured still points at its ad row.
                pinDisAdapter = new PinDisAdapter(PinDisActivity.this,pinModelArrayList);
                binding.rvPinDis.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                binding.rvPinDis.setAdapter(pinDisAdapter);
                binding.searchView.setVisibility(View.VISIBLE);
                // The null and showing checks cover the case where the dialog failed to appear.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed response shows the same message as a network error.
                Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                Log.e("Volley", "Error** " + e);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, error -> {
            Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            Log.e("Volley", "Error** " + error);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Waits up to 20000 ms with no retries, so a single timeout goes straight to the error
        // listener.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the app-wide queue from AppController; the listeners run later, after onCreate has
        // returned.
        requestQueue.add(request);
    }
    @Override
    public void onBackPressed() {
        // Both the back arrow and the system back action just finish this screen.
        finish();
    }

    /** Releases the native ads that the rows hold once the screen is gone. */
    @Override
    protected void onDestroy() {
        NativeAds.destroyAll(pinModelArrayList, Pin_Model::getNativeAd);
        super.onDestroy();
    }
    /**
     * Always inserts a new ad row at mPosition before asking for an ad to fill it.
     */
    public void NativeAds(int mPosition) {
        InitAdMobNative(mPosition, true);
    }

    /**
     * Optionally inserts a row holding an empty ad at mPosition, then starts a load whose result
     * replaces that row's ad. Calls need ascending positions, as getPinCd makes them: each insert
     * shifts later rows down by one, and a lower insert made later would move an earlier ad row
     * away from its captured position.
     */
    private void InitAdMobNative(int mPosition, boolean mIsInserted) {
        // Every getter of this NativeAd returns null or false and every other method does nothing,
        // so the row holds a non-null ad object before any real ad has loaded.
        mUnifiedNativeAd = new NativeAd() {
            @Override
            public void cancelUnconfirmedClick() {

            }

            @Override
            public void destroy() {

            }

            @Override
            public void enableCustomClickGesture() {

            }

            @Nullable
            @Override
            public AdChoicesInfo getAdChoicesInfo() {
                return null;
            }

            @Nullable
            @Override
            public String getAdvertiser() {
                return null;
            }

            @Nullable
            @Override
            public String getBody() {
                return null;
            }

            @Nullable
            @Override
            public String getCallToAction() {
                return null;
            }

            @Nullable
            @Override
            public Bundle getExtras() {
                return null;
            }

            @Nullable
            @Override
            public String getHeadline() {
                return null;
            }

            @Nullable
            @Override
            public Image getIcon() {
                return null;
            }

            @Nullable
            @Override
            public List<Image> getImages() {
                return null;
            }

            @Nullable
            @Override
            public MediaContent getMediaContent() {
                return null;
            }

            @Nullable
            @Override
            public List<MuteThisAdReason> getMuteThisAdReasons() {
                return null;
            }

            @Nullable
            @Override
            public String getPrice() {
                return null;
            }

            @NonNull
            @Override
            public ResponseInfo getResponseInfo() {
                return null;
            }

            @Nullable
            @Override
            public Double getStarRating() {
                return null;
            }

            @Nullable
            @Override
            public String getStore() {
                return null;
            }

            @Override
            public boolean isCustomClickGestureEnabled() {
                return false;
            }

            @Override
            public boolean isCustomMuteThisAdEnabled() {
                return false;
            }

            @Override
            public void muteThisAd(@NonNull MuteThisAdReason muteThisAdReason) {

            }

            @Override
            public void performClick(@NonNull Bundle bundle) {

            }

            @Override
            public void recordCustomClickGesture() {

            }

            @Override
            public boolean recordImpression(@NonNull Bundle bundle) {
                return false;
            }

            @Override
            public void reportTouchEvent(@NonNull Bundle bundle) {

            }

            @Override
            public void setMuteThisAdListener(@Nullable MuteThisAdListener muteThisAdListener) {

            }

            @Override
            public void setOnPaidEventListener(@Nullable OnPaidEventListener onPaidEventListener) {

            }

            @Override
            public void setUnconfirmedClickListener(@Nullable UnconfirmedClickListener unconfirmedClickListener) {

            }

            @NonNull
            @Override
            protected Object zza() {
                return null;
            }
        };
        if (mIsInserted) {
            Pin_Model model = new Pin_Model();
            // Ad rows carry the name "zz" instead of a district name, and the loaded ad sets the
            // same name again.
            model.setName("zz");
            model.setNativeAd(mUnifiedNativeAd);
            pinModelArrayList.add(mPosition, model);
        }
        // The ad unit id comes from Flashscreen.versionANative.
        AdLoader.Builder builder = new AdLoader.Builder(PinDisActivity.this, Flashscreen.versionANative);
        builder.forNativeAd(nativeAd -> {
            // Finds the row by the position captured when this load started, swaps in the loaded
            // ad and refreshes only that row, passing the model as payload.
            Pin_Model model = pinModelArrayList.get(mPosition);
            model.setName("zz");
            model.setNativeAd(nativeAd);
            pinModelArrayList.set(mPosition, model);
            pinDisAdapter.notifyItemChanged(mPosition, model);
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load is only logged, so the row keeps the empty ad object.
                Log.e("admobadp", "----not show fb A nativ gone-1--" + loadAdError);

            }
        }).build();
        // Each call sends its own request, one for each inserted ad row.
        adLoader.loadAd(new AdRequest.Builder().build());


    }

}
