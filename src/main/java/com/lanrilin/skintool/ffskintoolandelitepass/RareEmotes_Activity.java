/*
 * Lists six rare emote images. A tap writes the item's position 1 to 6 into
 * ProDress_Activity.selectedProDress rather than a field of its own, then opens
 * Information_Activity with the secound1 to secound6 drawable under "img". With
 * MainActivity.selectedCategory at 2, set by the home tile, Information_Activity looks the index
 * up in the same string table used for categories 1 and 4. Each emote therefore shares its
 * description with the item at the same position on those screens. An interstitial is requested
 * after each start.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class RareEmotes_Activity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton, applauseView, babySharkView, bhangraView, lolView, oneFingerPushupView, provokeView;
    public Intent intent;
    /**
     * Set in onCreate ahead of the listeners, so it is non-null inside onClick.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rare_emotes);
        activity = RareEmotes_Activity.this;
        // Placed after setContentView because native_container has to exist in the inflated
        // layout.
        AdManager.getInstance(RareEmotes_Activity.this).showNativeAd(findViewById(R.id.native_container), AdManager.nativeAdId, "");
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        applauseView = findViewById(R.id.applause);
        babySharkView = findViewById(R.id.babyshark);
        bhangraView = findViewById(R.id.bhangra);
        lolView = findViewById(R.id.lol);
        oneFingerPushupView = findViewById(R.id.onefingerpushup);
        provokeView = findViewById(R.id.provoke);

        // All six tiles route to the shared onClick below.
        applauseView.setOnClickListener(this);
        babySharkView.setOnClickListener(this);
        bhangraView.setOnClickListener(this);
        lolView.setOnClickListener(this);
        oneFingerPushupView.setOnClickListener(this);
        provokeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: tapping lol stores 4 in the shared index and sends secound4; with category 2
        // the detail text becomes R.string.dd. An unknown id falls through with no effect.
        switch (v.getId()) {
            case R.id.applause:
                // This writes the pro dress screen's static because Information_Activity only
                // reads selectedProDress for category 2; a separate field here would never be
                // consulted.
                ProDress_Activity.selectedProDress = 1;
                intent = new Intent(RareEmotes_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.secound1);
                // startActivity comes after the index write, so the detail screen's onCreate sees
                // the new value.
                startActivity(intent);
                // Requested once the detail screen is already starting; the empty callback means
                // nothing waits for the ad.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.babyshark:
                ProDress_Activity.selectedProDress = 2;
                intent = new Intent(RareEmotes_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.secound2);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.bhangra:
                ProDress_Activity.selectedProDress = 3;
                intent = new Intent(RareEmotes_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.secound3);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.lol:
                ProDress_Activity.selectedProDress = 4;
                intent = new Intent(RareEmotes_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.secound4);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.onefingerpushup:
                ProDress_Activity.selectedProDress = 5;
                intent = new Intent(RareEmotes_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.secound5);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.provoke:
                ProDress_Activity.selectedProDress = 6;
                intent = new Intent(RareEmotes_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.secound6);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
        }
    }

    /**
     * Delegates to the dispatcher, which the back icon's listener also reaches.
     */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
