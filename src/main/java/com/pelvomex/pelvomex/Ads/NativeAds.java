package com.pelvomex.pelvomex.Ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Flashscreen;
import com.pelvomex.pelvomex.databinding.FstNativeLayout1Binding;

import java.util.List;
import java.util.function.Function;

/**
 * Fills a native ad slot (the fst_native_layout1 frame) on a screen. The frame shows only once an
 * ad has loaded; until then, when the configuration turns it on, the slot shows the small image
 * that opens qrekaUrl. A screen without the frame is left alone.
 */
public class NativeAds {

    public static void SH_FIRST(Activity activity, FrameLayout frame, int slot) {
        show(activity, frame, slot);
    }

    public static void SH_SEC(Activity activity, FrameLayout frame, int slot) {
        show(activity, frame, slot);
    }

    public static void SH_Third(Activity activity, FrameLayout frame, int slot) {
        show(activity, frame, slot);
    }

    /** Releases the native ads that a list's rows hold, once their screen is gone. */
    public static <T> void destroyAll(List<T> rows, Function<T, NativeAd> adOf) {
        for (T row : rows) {
            NativeAd ad = adOf.apply(row);
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    /** frame is the slot's root; null means the screen's own view with id nativads. */
    private static void show(Activity activity, FrameLayout frame, int slot) {
        View root = frame != null ? frame : activity.findViewById(R.id.nativads);
        if (root == null) {
            return;
        }
        FstNativeLayout1Binding binding = FstNativeLayout1Binding.bind(root);
        showQreka(activity, binding);
        if (!Flashscreen.isApiAdmobShow) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, Flashscreen.versionANative)
                .forNativeAd(nativeAd -> {
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    binding.frmLyntv1.removeAllViews();
                    binding.frmLyntv1.addView(headline);
                    binding.qrekaNtiv1.setVisibility(View.GONE);
                    binding.flNativeAd1.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("NativeAds", "slot " + slot + ": " + loadAdError);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void showQreka(Activity activity, FstNativeLayout1Binding binding) {
        if (!Flashscreen.isqrekashow || Flashscreen.qrekaUrl.isEmpty()) {
            binding.qrekaNtiv1.setVisibility(View.GONE);
            return;
        }
        binding.qrekaNtiv1.setVisibility(View.VISIBLE);
        binding.qrekaNtiv1.setOnClickListener(v ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Flashscreen.qrekaUrl))));
    }
}
