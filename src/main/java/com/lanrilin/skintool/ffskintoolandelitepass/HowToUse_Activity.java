/*
 * Serves two screens from one layout, the guide and the settings panel, chosen by
 * MainActivity.selectedMenu, which MainActivity sets to 1 or 2 just before starting this activity.
 * The chosen panel is made visible and the other hidden, the title is changed, and a different
 * kind of native ad is requested into a different container for each mode.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class HowToUse_Activity extends AppCompatActivity {
    public ImageView backButton;
    public TextView titleText;
    public RelativeLayout guideLayout;
    public RelativeLayout settingLayout;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtouse);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleText = findViewById(R.id.title_nm);
        settingLayout = findViewById(R.id.setting_layout);
        guideLayout = findViewById(R.id.guide_layout);

        // With any value other than 1 or 2, such as 0 in a fresh process, neither branch runs, so
        // the title, panel visibility and ad all stay as the layout defines them.
        if (MainActivity.selectedMenu == 1) {
            titleText.setText("How To Use");
            AdManager.getInstance(HowToUse_Activity.this).showNativeBannerAd(findViewById(R.id.native_container), AdManager.nativeAdId, "");
            guideLayout.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);
        }
        if (MainActivity.selectedMenu == 2) {
            titleText.setText("Setting");
            // The settings mode uses native_container1 rather than native_container.
            AdManager.getInstance(HowToUse_Activity.this).showNativeAd(findViewById(R.id.native_container1), AdManager.nativeAdId, "");
            settingLayout.setVisibility(View.VISIBLE);
            guideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
