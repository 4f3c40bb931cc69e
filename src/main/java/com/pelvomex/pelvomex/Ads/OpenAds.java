/*
 * Shows an app-open ad each time the app comes back to the front. The constructor registers this
 * object for every activity's lifecycle callbacks and starts the first load. The started set holds
 * the activities that are now started. An activity that starts while the set is empty marks a
 * return from the background, because during in-app navigation the next screen starts before the
 * previous one stops. A loaded ad waits in appOpenAd, is taken out before it shows so each ad
 * shows once, and a new one is fetched after it closes or fails.
 */
package com.pelvomex.pelvomex.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelvomex.pelvomex.Flashscreen;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps an app-open ad ready and shows it when the app comes to the front (an activity starts
 * while none of ours is started), never over the splash.
 */
public class OpenAds implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final Set<Activity> started = new HashSet<>();
    private AppOpenAd appOpenAd;
    private boolean isLoading;
    private boolean isShowing;

    public OpenAds(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Skips when no unit id is set, an ad is already held or a load is in flight, so at most
        // one request runs at a time.
        if (Flashscreen.AppOpenAds == null || Flashscreen.AppOpenAds.isEmpty() || appOpenAd != null || isLoading) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, Flashscreen.AppOpenAds, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                        Log.e("OpenAds", "load: " + loadAdError);
                    }
                });
    }

    private void showAd(Activity activity) {
        // While Flashscreen.isappOpen is true, or no ad has loaded yet, nothing shows and a fetch
        // is tried instead, so a failed load is retried on the next return to the front.
        if (appOpenAd == null || isShowing || Flashscreen.isappOpen) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        isShowing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowing = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowing = false;
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The check comes before the add, so only an activity that starts while none is started
        // can trigger an ad.
        if (started.isEmpty()) {
            showAd(activity);
        }
        started.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started.remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
