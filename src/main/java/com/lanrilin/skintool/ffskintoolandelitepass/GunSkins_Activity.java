/*
 * Shows six gun-skin images and, when one is tapped, stores its position 1 to 6 in the static
 * selectedGunSkin and opens Information_Activity with the matching drawable in the "img" extra.
 * Information_Activity reads selectedGunSkin only when MainActivity.selectedCategory is 3, which
 * MainActivity sets before opening this screen, so the index has to be written before the detail
 * screen's onCreate runs. A native ad is requested into native_container on creation, and an
 * interstitial is requested after each detail screen is started.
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

public class GunSkins_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index of the last tapped skin, 1 to 6, read by Information_Activity through the class. It is
     * 0 until a tile is tapped, and 0 matches none of Information_Activity's cases, so the detail
     * text would stay as the layout sets it.
     */
    public  static int selectedGunSkin;
    public ImageView backButton, gunMp40View, gunTitanScarView, winterlandM1014View, moonFamasView, flameM1014View, goldenFamasView;
    public Intent intent;
    /**
     * Assigned in onCreate before any listener is attached, so it is non-null whenever onClick
     * passes it to AdManager.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gun_skins);
        activity = GunSkins_Activity.this;
        // Must follow setContentView, because native_container is looked up in the inflated layout
        // and findViewById would return null before it.
        AdManager.getInstance(GunSkins_Activity.this).showNativeAd(findViewById(R.id.native_container), AdManager.nativeAdId, "");
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        gunMp40View = findViewById(R.id.gunmp40);
        gunTitanScarView = findViewById(R.id.guntitanscar);
        winterlandM1014View = findViewById(R.id.winterlandm1014);
        moonFamasView = findViewById(R.id.moonfamas);
        flameM1014View = findViewById(R.id.flamem1014);
        goldenFamasView = findViewById(R.id.goldenfamas);

        // All six tiles share this activity as their listener, and onClick tells them apart by
        // view id.
        gunMp40View.setOnClickListener(this);
        gunTitanScarView.setOnClickListener(this);
        winterlandM1014View.setOnClickListener(this);
        moonFamasView.setOnClickListener(this);
        flameM1014View.setOnClickListener(this);
        goldenFamasView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case does the same steps with a different index and drawable. For example, a tap on
        // gunmp40 stores 1 and passes third1, so with category 3 the detail screen shows third1
        // beside R.string.elites1. An id that matches no case does nothing.
        switch (v.getId()) {
            case R.id.gunmp40:
                selectedGunSkin = 1;
                // The intent field is overwritten on every tap, so only the most recent one is
                // kept.
                intent = new Intent(GunSkins_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.third1);
                startActivity(intent);
                // The interstitial is requested after startActivity and its finish callback is
                // empty, so navigation does not wait for the ad.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.guntitanscar:
                selectedGunSkin = 2;
                intent = new Intent(GunSkins_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.third2);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.winterlandm1014:
                selectedGunSkin = 3;
                intent = new Intent(GunSkins_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.third3);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.moonfamas:
                selectedGunSkin = 4;
                intent = new Intent(GunSkins_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.third4);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.flamem1014:
                selectedGunSkin = 5;
                intent = new Intent(GunSkins_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.third5);
                startActivity(intent);
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdFinished() {
                    }
                });
                break;
            case R.id.goldenfamas:
                selectedGunSkin = 6;
                intent = new Intent(GunSkins_Activity.this, Information_Activity.class);
                intent.putExtra("img", R.drawable.third6);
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
     * Hands the back press to the dispatcher; the back icon's listener reaches this same method.
     */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
