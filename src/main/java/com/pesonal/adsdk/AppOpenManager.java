package com.pesonal.adsdk;

import android.app.Activity;
import android.content.SharedPreferences;

import ads.AdManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad that the configuration names and shows it once the splash has finished,
 * never over the app's own interstitial.
 */
public class AppOpenManager {
    public static Activity adActivity;
    public AppOpenAd appOpenAd;
    public boolean splashFinished;

    public AppOpenManager() {
        MyApplication.appOpenManager = this;
    }

    public void fetchAd() {
        SharedPreferences preferences = AdManager.preferences;
        String adId = preferences.getString("AppOpenID", "");
        if (!preferences.getBoolean("app_AppOpenAdStatus", false) || adId.isEmpty()) {
            return;
        }
        AppOpenAd.load(MyApplication.instance, adId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                showAdIfAvailable();
            }
        });
    }

    /**
     * The app's own interstitial is on screen in this activity.
     */
    public static void onAdActivityCreated(Activity activity) {
        adActivity = activity;
    }

    public void showAdIfAvailable() {
        boolean interstitialOnScreen = AdManager.adShowing || (adActivity != null && !adActivity.isFinishing());
        if (splashFinished && appOpenAd != null && !interstitialOnScreen) {
            appOpenAd.show(AdManager.currentActivity);
            appOpenAd = null;
        }
    }
}
