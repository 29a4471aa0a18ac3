/*
 * Lists six trending images. Like the rare emotes screen, it writes the tapped position 1 to 6
 * into ProDress_Activity.selectedProDress before opening Information_Activity with the fourth1 to
 * fourth6 drawable as "img". Information_Activity pairs that index with
 * MainActivity.selectedCategory 4, set by the home tile, and uses the string table shared with
 * categories 1 and 2. A native ad is requested on creation and an interstitial after each tap.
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

public class Trendings_Activity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton, redCriminalView, hipHopBundleView, blueCriminalView, goldenMp4View, throneEmoteView, titanScarView;
    public Intent intent;
    /**
     * Assigned in onCreate before the listeners are attached, so onClick can pass it to AdManager.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_trendings);
        activity = Trendings_Activity.this;
        // Follows setContentView so that native_container can be found.
        AdManager.getInstance(Trendings_Activity.this).showNativeAd(findViewById(R.id.native_container), AdManager.nativeAdId, "");
        backButton = findViewById(R.id.iv_back);
        // The back icon calls onBackPressed(); this class declares no override, so the inherited
        // handling applies.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        redCriminalView = findViewById(R.id.redcriminal);
        hipHopBundleView = findViewById(R.id.hiphopbundle);
        blueCriminalView = findViewById(R.id.bluecriminal);
        goldenMp4View = findViewById(R.id.goldenmp4);
        throneEmoteView = findViewById(R.id.throneemote);
        titanScarView = findViewById(R.id.titanscar);

        // All six tiles share the onClick below, which tells them apart by view id.
        redCriminalView.setOnClickListener(this);
        hipHopBundleView.setOnClickListener(this);
        blueCriminalView.setOnClickListener(this);
        goldenMp4View.setOnClickListener(this);
        throneEmoteView.setOnClickListener(this);
        titanScarView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: tapping throneemote stores 5 and sends fourth5; with category 4 the detail text
        // becomes R.string.ee. An id outside these six cases changes nothing.
        switch (v.getId()) {
            case R.id.redcriminal:
                // The index goes into the pro dress screen's static because that is what
                // Information_Activity reads for category 4. It also replaces any value left there
                // by the other two list screens.
                ProDress_Activity.selectedProDress = 1;
                // Overwrites the intent field each time, so only the latest one is kept.
                intent = new Intent(Trendings_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.fourth1);
                startActivity(intent);
                // Requested after startActivity, with an empty callback, so opening the detail
                // page never waits on the ad.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.hiphopbundle:
                ProDress_Activity.selectedProDress = 2;
                intent = new Intent(Trendings_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.fourth2);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.bluecriminal:
                ProDress_Activity.selectedProDress = 3;
                intent = new Intent(Trendings_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.fourth3);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.goldenmp4:
                ProDress_Activity.selectedProDress = 4;
                intent = new Intent(Trendings_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.fourth4);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.throneemote:
                ProDress_Activity.selectedProDress = 5;
                intent = new Intent(Trendings_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.fourth5);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.titanscar:
                // The last tile stores 6, the highest index Information_Activity maps; any larger
                // value would set no text.
                ProDress_Activity.selectedProDress = 6;
                intent = new Intent(Trendings_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.fourth6);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
        }
    }
}
