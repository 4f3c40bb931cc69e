/*
 * Menu screen with a back button and three tappable tiles, with banner and native ad slots
 * requested as it is created. Each tile's navigation is wrapped in a callback handed to
 * InterAds.showInterAds. The ISD and Std tiles both open StdCdActivity and are told apart only by
 * the "isCode" extra (1 or 2) and a "title" extra. The Pin tile opens PinActivity with no extras.
 */
package com.pelvomex.pelvomex.Code;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.thekhaeng.pushdownanim.PushDownAnim;
import com.pelvomex.pelvomex.Ads.BannerAds;
import com.pelvomex.pelvomex.Ads.InterAds;
import com.pelvomex.pelvomex.Ads.NativeAds;
import com.pelvomex.pelvomex.databinding.ActivityCodeBinding;

public class CodeActivity extends AppCompatActivity {

    ActivityCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BannerAds.ShowBannerAds(this, 1);
        NativeAds.SH_FIRST(this,null, 2);

        // One listener is shared by all four views, so the handler branches on which view was
        // clicked. Each view shrinks to 89% scale while pressed.
        PushDownAnim.setPushDownAnimTo( binding.imgback, binding.imgIsdcd, binding.imgPincd, binding.imgStdcd)
                .setScale(PushDownAnim.MODE_SCALE, 0.89f).setOnClickListener(view -> {

                    if (view == binding.imgback) {
                       onBackPressed();
                    }
                    else if (view == binding.imgIsdcd) {
                        // StdCdActivity is started inside the callback, so it opens only when
                        // InterAds runs that callback. The true flag and the number 35 are passed
                        // along as given.
                        InterAds.showInterAds(this, () ->{
                            Intent intent = new Intent(CodeActivity.this, StdCdActivity.class);
                            intent.putExtra("isCode",1);
                            intent.putExtra("title","ISD Code");
                            startActivity(intent);
                        },true,35);
                    }
                    else if (view == binding.imgPincd) {
                        InterAds.showInterAds(this, () ->{
                            Intent intent = new Intent(CodeActivity.this, PinActivity.class);
                            startActivity(intent);
                        },true,36);
                    }
                    else if (view == binding.imgStdcd) {
                        InterAds.showInterAds(this, () ->{
                            Intent intent = new Intent(CodeActivity.this, StdCdActivity.class);
                            intent.putExtra("isCode",2);
                            intent.putExtra("title","Std Code");
                            startActivity(intent);
                        },true,37);
                    }
                });

    }

    /**
     * Back simply finishes this screen rather than running the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
