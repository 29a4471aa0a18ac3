/*
 * Lists six pro dress images. On a tap it stores the item's position 1 to 6 in the static
 * selectedProDress, then opens Information_Activity with the matching first1 to first6 drawable in
 * the "img" extra. selectedProDress is also written by the rare emotes and trendings screens, so
 * it holds the index from whichever list was tapped last. Information_Activity reads it together
 * with MainActivity.selectedCategory, which is 1 when this screen is opened from the home tile.
 * After each start, an interstitial is requested with an empty completion callback.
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

public class ProDress_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared item index, 1 to 6, written here and by RareEmotes_Activity and Trendings_Activity.
     * It is 0 until the first tap, and 0 matches no description case.
     */
    public static int selectedProDress;
    public ImageView backButton, season1View, hipHopView, season3View, season4View, season5View, season6View;
    public Intent intent;
    /**
     * Assigned in onCreate before any listener exists, so it is set whenever onClick passes it to
     * AdManager.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pro_dress);
        activity = ProDress_Activity.this;
        // Must follow setContentView, since native_container is looked up in the inflated layout.
        AdManager.getInstance(ProDress_Activity.this).showNativeAd(findViewById(R.id.native_container), AdManager.nativeAdId, "");
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        season1View = findViewById(R.id.season1);
        hipHopView = findViewById(R.id.hiphop);
        season3View = findViewById(R.id.season3);
        season4View = findViewById(R.id.season4);
        season5View = findViewById(R.id.season5);
        season6View = findViewById(R.id.season6);

        // One shared listener for all six tiles; onClick separates them by id.
        season1View.setOnClickListener(this);
        hipHopView.setOnClickListener(this);
        season3View.setOnClickListener(this);
        season4View.setOnClickListener(this);
        season5View.setOnClickListener(this);
        season6View.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: tapping hiphop stores 2 and sends first2, so with category 1 the detail page
        // shows first2 beside R.string.discrip1. An id outside the six cases does nothing.
        switch (v.getId()) {
            case R.id.season1:
                // The index is written before startActivity, so Information_Activity finds it set
                // when its onCreate runs.
                selectedProDress = 1;
                intent = new Intent(ProDress_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.first1);
                startActivity(intent);
                // The ad is requested only after the detail screen has been started, and
                // navigation does not depend on its callback.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.hiphop:
                selectedProDress = 2;
                intent = new Intent(ProDress_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.first2);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.season3:
                selectedProDress = 3;
                intent = new Intent(ProDress_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.first3);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.season4:
                selectedProDress = 4;
                intent = new Intent(ProDress_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.first4);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.season5:
                selectedProDress = 5;
                intent = new Intent(ProDress_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.first5);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.season6:
                selectedProDress = 6;
                intent = new Intent(ProDress_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.first6);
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
     * Routes the back press through the dispatcher; the back icon's listener reaches this same
     * method.
     */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

}
