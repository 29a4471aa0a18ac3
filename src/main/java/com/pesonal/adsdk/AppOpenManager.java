package com.pesonal.adsdk;

import android.app.Activity;
import android.content.SharedPreferences;

import ads.AdManager;

import q3.b_2;
import q3.f_2;

/**
 * Loads the app-open ad that the configuration names and shows it once the splash has finished,
 * never over the app's own interstitial.
 */
public class AppOpenManager {
    public static Activity adActivity;
    public b_2 appOpenAd;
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
        b_2.a(MyApplication.instance, adId, new f_2(new f_2.a_2()), new b_2.a_2() {
            @Override
            public void a(b_2 ad) {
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
            appOpenAd.c(AdManager.currentActivity);
            appOpenAd = null;
        }
    }
}
