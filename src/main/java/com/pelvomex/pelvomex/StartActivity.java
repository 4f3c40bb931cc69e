/*
 * Handles taps on every home tile with one PushDownAnim listener that compares the tapped view
 * with each binding field. Six tiles go through InterAds.showInterAds, which opens the target
 * after an interstitial closes, or at once when none is loaded. Privacy policy, rate and share
 * start directly. The location tile first checks fine location access; if it is missing, it asks
 * for it, and onRequestPermissionsResult handles the answer.
 */
package com.pelvomex.pelvomex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.multicode.solution.pelvomex.R;
import com.pelvomex.pelvomex.Ads.InterAds;
import com.pelvomex.pelvomex.Ads.NativeAds;
import com.pelvomex.pelvomex.Code.CodeActivity;
import com.pelvomex.pelvomex.More_Apps.More_apps;
import com.pelvomex.pelvomex.MyLoc.MyLocationActivity;
import com.pelvomex.pelvomex.Near.NearByPlaceActivity;
import com.pelvomex.pelvomex.Search_acti.Search_village;
import com.pelvomex.pelvomex.databinding.ActivityStartBinding;
import com.thekhaeng.pushdownanim.PushDownAnim;

/**
 * The home menu that the splash opens: nine tiles, each leading to one part of the app. Back
 * leaves through the more-apps / exit screen.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Serves both as the rate tile's target and as the text the share tile sends.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.multicode.solution.pelvomex";
    private static final int LOCATION_REQUEST = 1;

    ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A null frame makes NativeAds look up the view with id nativads in this layout; the
        // number 20, like 21 to 26 below, only labels the slot in ad log lines.
        NativeAds.SH_FIRST(this, null, 20);

        PushDownAnim.setPushDownAnimTo(binding.imgState, binding.imgFind, binding.imgCodes, binding.imgLoctinfo,
                binding.imgNearplace, binding.imgNotfond, binding.imgPolicy, binding.imgRate, binding.imgShare)
                .setScale(PushDownAnim.MODE_SCALE, 0.89f).setOnClickListener(view -> {

                    if (view == binding.imgState) {
                        InterAds.showInterAds(this, () -> open(MainActivity.class), true, 21);
                    } else if (view == binding.imgFind) {
                        InterAds.showInterAds(this, () -> open(Search_village.class), true, 22);
                    } else if (view == binding.imgCodes) {
                        InterAds.showInterAds(this, () -> open(CodeActivity.class), true, 23);
                    } else if (view == binding.imgLoctinfo) {
                        // MyLocationActivity only listens for fixes once a location permission is granted.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {
                            InterAds.showInterAds(this, () -> open(MyLocationActivity.class), true, 24);
                        } else {
                            // Requests both fine and coarse access under LOCATION_REQUEST; nothing
                            // opens here, and the screen opens from the permission callback
                            // instead.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
                        }
                    } else if (view == binding.imgNearplace) {
                        InterAds.showInterAds(this, () -> open(NearByPlaceActivity.class), true, 25);
                    } else if (view == binding.imgNotfond) {
                        InterAds.showInterAds(this, () -> open(Village_not_foung.class), true, 26);
                    } else if (view == binding.imgPolicy) {
                        open(Privacy_policy.class);
                    } else if (view == binding.imgRate) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)));
                    } else if (view == binding.imgShare) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + STORE_LINK);
                        // The chooser asks the user to pick the app to share with each time.
                        startActivity(Intent.createChooser(share, "Share via"));
                    }
                });
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens MyLocationActivity if any requested permission was granted, so coarse access
        // alone, for example results {denied, granted}, still opens it. This path skips the
        // interstitial, and an empty result array from a cancelled request opens nothing.
        if (requestCode == LOCATION_REQUEST) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    open(MyLocationActivity.class);
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing after starting More_apps takes the home screen off the back stack, so leaving
        // More_apps does not return here.
        open(More_apps.class);
        finish();
    }
}
