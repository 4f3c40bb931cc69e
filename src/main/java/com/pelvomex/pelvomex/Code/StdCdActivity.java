/*
 * Shows a searchable list of code rows read from the local database, with native ad rows mixed in.
 * onCreate builds the screen and starts AsyncTaskExample. The task's pre step shows a loading
 * dialog, its background step replaces arrayList with rows picked by the "isCode" extra, and its
 * post step inserts ad rows, binds a new StdAdapter and reveals the search box. InitAdMobNative
 * puts a placeholder row at a position and later swaps the loaded ad in at that same position.
 * arrayList is shared by the task, the ad callbacks and onDestroy, which cancels the task and
 * releases the ads.
 */
package com.pelvomex.pelvomex.Code;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelvomex.pelvomex.Utils.DataBaseHelper;
import com.pelvomex.pelvomex.Utils.STD_Model;
import com.pelvomex.pelvomex.databinding.ActivityStdCdBinding;

import java.util.ArrayList;
import java.util.List;

public class StdCdActivity extends AppCompatActivity {

  
    ActivityStdCdBinding binding;
    /**
     * Replaced wholesale by the background step, so any reference taken before the load, such as
     * the first adapter's, still points at the old empty list.
     */
    ArrayList<STD_Model> arrayList;
    DataBaseHelper dbHelper;
    /**
     * Reassigned in the post step; the search listener reads this field on each change, so it
     * always filters the current adapter.
     */
    StdAdapter stdAdapter;
    /**
     * Shared by the pre step, the post step and onDestroy; the last two check it for null and
     * showing before dismissing.
     */
    Dialog dialog;
    AsyncTaskExample task;
    private NativeAd mUnifiedNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStdCdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts empty so the adapter and search listener have a list before the load; the post
        // step replaces both.
        arrayList = new ArrayList<>();
        stdAdapter = new StdAdapter(this, arrayList);
        BannerAds.ShowBannerAds(StdCdActivity.this, 19);

        binding.tvtitle.setText(getIntent().getStringExtra("title"));

        // The pressed view shrinks to 0.89 of its size, and the click goes through onBackPressed,
        // which only finishes.
        PushDownAnim.setPushDownAnimTo(binding.imgback).setScale(PushDownAnim.MODE_SCALE, .89f).setOnClickListener(view -> onBackPressed());

        // Rows load off the main thread; the loading dialog, the ad rows and the list adapter are
        // handled in the task's pre and post steps.
        task = new AsyncTaskExample();
        task.execute();

        // Hidden until the post step binds the loaded rows, so no query runs against the empty
        // start list.
        binding.searchView.setVisibility(View.GONE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already runs on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (stdAdapter != null) {
                    stdAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * A screen that is gone, by back or by being recreated, gets no post step, leaves no loading
     * dialog up and releases its ads.
     */
    @Override
    protected void onDestroy() {
        // Passing false does not interrupt a database read already running; that read finishes and
        // its result is discarded.
        task.cancel(false);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        NativeAds.destroyAll(arrayList, STD_Model::getNativeAd);
        super.onDestroy();
    }

    /**
     * Always passes true, so every call inserts a new placeholder row at the position and pushes
     * later rows down by one.
     */
    public void  NativeAds(int mPosition){
        InitAdMobNative(mPosition,true);
    }

    /**
     * Each call overwrites mUnifiedNativeAd, but every placeholder model keeps the
     * instance built for it; all getters return null and all actions are no-ops.
     */
    private void InitAdMobNative(int mPosition,boolean isInit) {

            // Placeholder ad shown in the list until the real native ad has loaded
            mUnifiedNativeAd = new NativeAd() {
                @Override
                public NativeAd.Image getIcon() {
                    return null;
                }

                @Override
                public String getHeadline() {
                    return null;
                }

                @Override
                public String getAdvertiser() {
                    return null;
                }

                @Override
                public String getStore() {
                    return null;
                }

                @Override
                public @Nullable Double getStarRating() {
                    return null;
                }

                @Override
                public List<NativeAd.Image> getImages() {
                    return null;
                }

                @Override
                public String getBody() {
                    return null;
                }

                @Override
                public @Nullable
                MediaContent  getMediaContent() {
                    return null;
                }

                @Override
                public @Nullable
                String getCallToAction() {
                    return null;
                }

                @Override
                public
                Bundle getExtras() {
                    return null;
                }

                @Override
                public void performClick(Bundle arg0) {

                }

                @Override
                public boolean recordImpression(Bundle arg0) {
                    return false;
                }

                @Override
                public void reportTouchEvent(Bundle arg0) {

                }

                @Override
                public void setMuteThisAdListener(MuteThisAdListener arg0) {

                }

                @Override
                public void cancelUnconfirmedClick() {

                }

                @Override
                public void setUnconfirmedClickListener(
                        NativeAd.UnconfirmedClickListener arg0) {

                }

                @Override
                public void destroy() {

                }

                @Override
                protected Object zza() {
                    return null;
                }

                @Override
                public @Nullable AdChoicesInfo getAdChoicesInfo() {
                    return null;
                }

                @Override
                public @Nullable String getPrice() {
                    return null;
                }

                @Override
                public @Nullable
                ResponseInfo getResponseInfo() {
                    return null;
                }

                @Override
                public List<MuteThisAdReason> getMuteThisAdReasons() {
                    return null;
                }

    @Override
    public void muteThisAd(MuteThisAdReason arg0) {

    }

    @Override
    public boolean isCustomMuteThisAdEnabled() {
        return false;
    }

    @Override
    public void enableCustomClickGesture() {

    }

    @Override
    public boolean isCustomClickGestureEnabled() {
        return false;
    }

    @Override
    public void recordCustomClickGesture() {

    }

    @Override
    public void setOnPaidEventListener(@Nullable OnPaidEventListener onPaidEventListener) {

    }
};
        // With isInit false nothing is inserted, and the loaded ad overwrites whatever row already
        // sits at mPosition.
        if (isInit) {
            STD_Model model = new STD_Model("z", "66", mUnifiedNativeAd);
            arrayList.add(mPosition, model);
        }
        AdLoader.Builder builder = new AdLoader.Builder(StdCdActivity.this, Flashscreen.versionANative);
        // The ad replaces the placeholder in place, so the list length stays as the post step left
        // it; only that one position is notified, with the new model as payload.
        builder.forNativeAd(ad -> {
            STD_Model model = new STD_Model("z","77",ad);
            arrayList.set(mPosition, model);
            stdAdapter.notifyItemChanged(mPosition, model);

        });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        // On failure only a log line is written, so the placeholder row stays in the list.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("admobadp","----not show fb A nativ gone-1--"+loadAdError);
            }
        }).build();
        // Loading is asynchronous: the method returns at once and the ad arrives later through the
        // forNativeAd callback.
        adLoader.loadAd(new AdRequest.Builder().build());

    }


 /**
  * Reads the rows on a background thread, then adds the ad rows and builds the adapter back on
  * the main thread.
  */
 private class AsyncTaskExample extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            dbHelper = new DataBaseHelper(StdCdActivity.this);
            dbHelper.openDataBase();
            // An absent "isCode" extra defaults to 1 and so loads the getIsdDetails rows; any
            // other value loads getStdDetails.
            if (getIntent().getIntExtra("isCode", 1) == 1) {
                arrayList = dbHelper.getIsdDetails();
            } else {
                arrayList = dbHelper.getStdDetails();
            }

            // The result is unused; onPostExecute reads arrayList directly.
            return null;
        }

  @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(StdCdActivity.this);
            // Display errors are only printed, so a dialog that fails to show does not stop the
            // load.
            try {
                dialog.setContentView(R.layout.dialog_loading);  // Custom loading layout
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Neither back nor an outside touch closes it; only the post step or onDestroy
                // dismisses it.
                dialog.setCancelable(false);
                // Full screen width, with the height wrapping the layout.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


  @Override
        protected void onPostExecute(String s) {

            // The ads library is called on the main thread, so the ad rows go in here. The size is
            // re-read every pass because each insert grows the list. With 20 rows: an ad goes in
            // at 7 (size 21), then at 17 (size 22), and the loop stops at 22.
            for (int i = 0; i < arrayList.size(); i++) {
                if ((i % 10 ) == 7){
                    NativeAds(i);
                }
            }
            // A new adapter is needed because arrayList now refers to the list loaded in the
            // background, not the one the onCreate adapter holds.
            stdAdapter = new StdAdapter(StdCdActivity.this, arrayList);
            binding.rvStd.setLayoutManager(new LinearLayoutManager(StdCdActivity.this, RecyclerView.VERTICAL, false));
            binding.rvStd.setAdapter(stdAdapter);
            // The search box appears only now, once the adapter over the loaded rows is in place.
            binding.searchView.setVisibility(View.VISIBLE);
          if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
          }
            super.onPostExecute(s);
        }
    }


}
