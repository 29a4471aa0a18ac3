package com.pesonal.adsdk;

import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The splash has handed over to the first screen: the app-open ad may show now.
     */
    public void onSplashFinished() {
        if (appOpenManager != null) {
            appOpenManager.splashFinished = true;
            appOpenManager.showAdIfAvailable();
        }
    }
}
