/*
 * Home screen that routes to each section and writes the static selectors that later screens read.
 * Each of the four category tiles stores a number 1 to 4 in selectedCategory before starting its
 * list screen, and Information_Activity later uses that number to choose which index and string
 * table to apply. The guide and setting tiles both open HowToUse_Activity and differ only in the
 * selectedMenu value, 1 or 2, set just before the start.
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

public class MainActivity extends AppCompatActivity {
    /**
     * Both are written here and read by other activities. They start at 0 and keep their last
     * value until another tap overwrites it.
     */
    public static int selectedMenu, selectedCategory;
    public ImageView proDressView, rareEmotesView, gunSkinsView, trendingsView, referFriendView, howToUseView, settingView;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = MainActivity.this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.getInstance(MainActivity.this).showNativeAd(findViewById(R.id.native_container), AdManager.nativeAdId, "");
        // If tit_nm is a TextView with marquee ellipsizing, it only scrolls while it is selected,
        // and this call selects it.
        findViewById(R.id.tit_nm).setSelected(true);
        proDressView = findViewById(R.id.prodress);
        rareEmotesView = findViewById(R.id.rareemotes);
        gunSkinsView = findViewById(R.id.gunskins);
        trendingsView = findViewById(R.id.trendings);
        referFriendView = findViewById(R.id.referfriend);
        howToUseView = findViewById(R.id.howtouse);
        settingView = findViewById(R.id.setting);

        // The refer tile is the only one here that sets no static before starting its activity.
        referFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ReferFriend_Activity.class));
            }
        });

        proDressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategory = 1;
                startActivity(new Intent(MainActivity.this, ProDress_Activity.class));
            }
        });

        rareEmotesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategory = 2;
                startActivity(new Intent(MainActivity.this, RareEmotes_Activity.class));
            }
        });

        gunSkinsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category 3 is the one value Information_Activity maps through
                // GunSkins_Activity.selectedGunSkin instead of selectedProDress.
                selectedCategory = 3;
                startActivity(new Intent(MainActivity.this, GunSkins_Activity.class));
            }
        });

        trendingsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategory = 4;
                startActivity(new Intent(MainActivity.this, Trendings_Activity.class));
            }
        });

        howToUseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMenu = 1;
                startActivity(new Intent(MainActivity.this, HowToUse_Activity.class));
            }
        });

        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target as the guide tile; only the menu value tells the two apart.
                selectedMenu = 2;
                startActivity(new Intent(MainActivity.this, HowToUse_Activity.class));
            }
        });


    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }


}
