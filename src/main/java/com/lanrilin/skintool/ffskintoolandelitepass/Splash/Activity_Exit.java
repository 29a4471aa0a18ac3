package com.lanrilin.skintool.ffskintoolandelitepass.Splash;

import android.os.Bundle;
import android.view.ViewGroup;

import ads.AdManager;

import app.ui.listeners.ExitAppListener;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Exit screen opened by Back on the enter screen: a native ad and a button that closes the app.
 */
public class Activity_Exit extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.nativeAdId, "");
        findViewById(R.id.exit).setOnClickListener(new ExitAppListener(this));
    }
}
