/*
 * Loads a list of entries over the network, shows them in a searchable RecyclerView, and mixes
 * native ad rows into that list. onCreate hides the search box and, when a connection is found,
 * shows a loading dialog the user cannot cancel and calls getPinCd. The response handler parses
 * each entry into a Pin_Model, inserts ad rows, builds the PinAdapter and reveals the search box.
 * Each ad row starts with an empty NativeAd and is updated in place once its real ad loads.
 * pinModelArrayList is the one list shared by parsing, ad loading, the adapter and onDestroy.
 */
package com.pelvomex.pelvomex.Code;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelvomex.pelvomex.databinding.ActivityPinBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinActivity extends AppCompatActivity {

    ActivityPinBinding binding;
    /**
     * Stays null until a response has been parsed, which is why the search listener checks it
     * before filtering.
     */
    PinAdapter pinAdapter;
    RequestQueue requestQueue;
    /**
     * Created only when a connection is found and null otherwise, hence the null checks before
     * every dismiss.
     */
    Dialog dialog;
    /**
     * Holds data rows and ad rows together in display order. Ad callbacks write into it by index
     * after the adapter has been built.
     */
    ArrayList<Pin_Model> pinModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pinModelArrayList = new ArrayList<>();

            PushDownAnim.setPushDownAnimTo( binding.imgback)
                    .setScale(PushDownAnim.MODE_SCALE, 0.89f).setOnClickListener(view -> {

                        if (view == binding.imgback) {
                        onBackPressed();
                    }

                });

            BannerAds.ShowBannerAds(this, 10);

            // Hidden until the adapter exists; the response handler makes it visible again.
            binding.searchView.setVisibility(View.GONE);
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView's default handling, because
                    // filtering already happens on every text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    if (pinAdapter != null) {
                        // PinAdapter's own Filter does the work. Text typed before the data
                        // arrives is ignored because there is nothing to filter yet.
                        pinAdapter.getFilter().filter(newText);
                    }

                    return true;
                }
            });


            // With no connection, no dialog is created and no request is sent;
            // Method.NetCheck_Dilog is called instead.
            if (Method.checkConnection(this)) {


                dialog = new Dialog(this);
                // Any failure while building or showing the dialog is caught and printed, so the
                // request below still goes out.
                try {
                    dialog.setContentView(R.layout.dialog_loading);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Neither back nor a tap outside can close the dialog, so it stays up until
                    // one of getPinCd's handlers dismisses it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getPinCd();
            } else {
                Method.NetCheck_Dilog(this);
            }
    }

    /**
     * Sends one GET to the address from getPinstr. On a reply it appends to pinModelArrayList
     * rather than replacing it, so a second call would add the entries again. Success, a parse
     * failure and a network error all dismiss the loading dialog if it is showing.
     */
    public void getPinCd() {
        // Every call sends through the application's one queue.
        requestQueue = AppController.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                getPinstr(), response -> {
            try {
                JSONObject jo = new JSONObject(response);
                // The reply must be a JSON object with a "data" array. A missing key, or a reply
                // that is not an object, throws JSONException and lands in the catch below.
                JSONArray dataArray = jo.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);

                    Pin_Model model = new Pin_Model();
                    model.setName(jsonObject.getString("name"));
                    model.setShort_name(jsonObject.getString("short_name"));
                    // Each slug is stored with the string returned by getPin() placed in front of
                    // it.
                    model.setSlug(getPin() + jsonObject.getString("slug"));

                    pinModelArrayList.add(model);

                }

                // insert a native ad placeholder at every position ending in 7
                for (int i = 0; i < pinModelArrayList.size(); i++) {
                    // The loop re-reads the size on every pass, so inserted rows count toward
                    // later positions. For example, with 20 entries a row goes in at 7 (size
                    // becomes 21), another goes in at 17 (size 22), and no more follow.
                    if (i % 10 == 7)
                        NativeAds(i);
                }

                // The adapter is built only after all ad rows have been inserted, so its first
                // layout already includes them.
                pinAdapter = new PinAdapter(this, pinModelArrayList);
                binding.rvPin.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.rvPin.setAdapter(pinAdapter);

                binding.searchView.setVisibility(View.VISIBLE);

                if (dialog != null)
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

            } catch (JSONException e) {
                // After a parse error no adapter is set and the search box stays hidden.
                Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                if (dialog != null)
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                Log.e("Volley", "Error** " + e);
            }

        }, error -> {
            Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
            Log.e("Volley", "Error** " + error);
            if (dialog != null)
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

        });
        // A 20-second timeout with zero retries, so a slow or failed request goes straight to the
        // error handler above.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /** Releases the native ads that the rows hold once the screen is gone. */
    @Override
    protected void onDestroy() {
        NativeAds.destroyAll(pinModelArrayList, Pin_Model::getNativeAd);
        super.onDestroy();
    }

    /**
     * Implemented in native code; its result becomes the prefix of each entry's slug.
     */
    public static native String getPin();

    /**
     * Implemented in native code; its result is the address that getPinCd requests.
     */
    private native String getPinstr();

    /**
     * Overwritten by every InitAdMobNative call, so it holds only the latest placeholder.
     */
    private NativeAd mUnifiedNativeAd;

    /**
     * Adds an ad row at mPosition and starts loading the ad for it.
     */
    public void NativeAds(int mPosition) {
        InitAdMobNative(mPosition, true);
    }

    /**
     * With isInit true, inserts a new row at mPosition that holds an empty NativeAd and is named
     * "zz". It then loads a real ad and writes that ad into whatever row sits at mPosition when
     * the ad arrives. Each call builds and sends its own AdLoader request, so one request goes out
     * per ad row.
     */
    private void InitAdMobNative(int mPosition, boolean isInit) {

        // empty placeholder shown until the real ad has loaded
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
            public NativeAd.AdChoicesInfo getAdChoicesInfo() {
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
            public NativeAd.Image getIcon() {
                return null;
            }

            @Nullable
            @Override
            public List<NativeAd.Image> getImages() {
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

            @Nullable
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
            public void muteThisAd(MuteThisAdReason muteThisAdReason) {

            }

            @Override
            public void performClick(Bundle bundle) {

            }

            @Override
            public void recordCustomClickGesture() {

            }

            @Override
            public boolean recordImpression(Bundle bundle) {
                return false;
            }

            @Override
            public void reportTouchEvent(Bundle bundle) {

            }

            @Override
            public void setMuteThisAdListener(MuteThisAdListener muteThisAdListener) {

            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {

            }

            @Override
            public void setUnconfirmedClickListener(UnconfirmedClickListener unconfirmedClickListener) {

            }

            @Override
            protected Object zza() {
                return null;
            }
        };
        // With isInit false no row is inserted, so a row must already exist at mPosition for the
        // load callback to update.
        if (isInit) {
            Pin_Model pinModel = new Pin_Model();
            pinModel.setName("zz");
            pinModel.setNativeAd(mUnifiedNativeAd);
            pinModelArrayList.add(mPosition, pinModel);
        }
        // The ad unit passed to the builder is Flashscreen.versionANative.
        AdLoader.Builder builder = new AdLoader.Builder(PinActivity.this, Flashscreen.versionANative);
        builder.forNativeAd(nativeAd -> {

            // The loaded ad replaces the empty one in the same model object, with the same "zz"
            // name. notifyItemChanged then redraws only that row, passing the model as its
            // payload.
            Pin_Model pinModel = pinModelArrayList.get(mPosition);
            pinModel.setName("zz");
            pinModel.setNativeAd(nativeAd);
            pinModelArrayList.set(mPosition, pinModel);
            pinAdapter.notifyItemChanged(mPosition, pinModel);
        });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure only a log line is written, and the row keeps its empty NativeAd.
                Log.e("admobadp", "----not show fb A nativ gone-1--" + loadAdError);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
