/*
 * Shows a native ad and two tappable rows. One row opens MainActivity and then asks the shared
 * AdManager for an interstitial; the other opens WebActivity. Both taps go through ClickThrottle
 * first, so a tap is dropped when canClick says no.
 */
package com.lanrilin.skintool.ffskintoolandelitepass.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.AdManager;

import com.lanrilin.skintool.ffskintoolandelitepass.MainActivity;
import com.lanrilin.skintool.ffskintoolandelitepass.R;

import androidx.appcompat.app.AppCompatActivity;

import utils.ClickThrottle;

public class ActivityNext extends AppCompatActivity {
    public RelativeLayout enterLayout,privacyLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        // The native ad is placed into the native_container view of the layout just set, so
        // setContentView must run before this call.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.nativeAdId,"");

        enterLayout = findViewById(R.id.rel_enter);
        privacyLayout = findViewById(R.id.rel_privacy);

        enterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.canClick(ActivityNext.this)) {
                    Intent intent = new Intent(ActivityNext.this, MainActivity.class);
                    startActivity(intent);
                    // MainActivity is started before the interstitial is requested. The callback
                    // is empty, so no later step waits for the ad to close.
                    AdManager.getInstance(ActivityNext.this).showInterstitial(ActivityNext.this, new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                        }
                    });
                }
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.canClick(ActivityNext.this)) {
                    startActivity(new Intent(ActivityNext.this,WebActivity.class));
                }
            }
        });

    }
}
