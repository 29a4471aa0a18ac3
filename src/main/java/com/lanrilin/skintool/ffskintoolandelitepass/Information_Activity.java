/*
 * Shows the detail page for one item chosen on a category screen. The image comes from the "img"
 * int extra, and the description is picked from static selections written by the other activities.
 * MainActivity.selectedCategory decides which static is read: GunSkins_Activity.selectedGunSkin
 * for category 3, and ProDress_Activity.selectedProDress for categories 1, 2 and 4, because the
 * pro dress, rare emotes and trendings screens all write their 1 to 6 index there. Those statics
 * must be set before this activity is created, since the Intent carries no text choice.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class Information_Activity extends AppCompatActivity {
    public ImageView backButton, imageView;
    public TextView detailText;
    /**
     * Drawable resource id read from the intent; it defaults to 0 when other extras exist but
     * "img" is absent.
     */
    public int imageResId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_information);
        AdManager.getInstance(Information_Activity.this).showNativeBannerAd(findViewById(R.id.native_container), AdManager.nativeAdId, "");
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        detailText = findViewById(R.id.detail_guide);
        imageView = findViewById(R.id.imgg);
        // getExtras() is null when the starter added no extras, and in that case the image is left
        // as the layout sets it.
        if (getIntent().getExtras() != null) {
            imageResId = getIntent().getIntExtra("img", 0);
            imageView.setImageResource(imageResId);
        }
        // Example: after tapping bhangra on the rare emotes screen, selectedCategory is 2 and
        // selectedProDress is 3, so the text becomes R.string.cc. A category or index outside the
        // listed cases sets no text.
        switch (MainActivity.selectedCategory) {
            case 1:
                // Categories 1, 2 and 4 use the same index-to-string table, so a given index shows
                // the same description whichever of those three screens was used. Changing one
                // table without the others makes them differ.
                switch (ProDress_Activity.selectedProDress) {
                    case 1:
                        detailText.setText(R.string.aa);
                        break;
                    case 2:
                        detailText.setText(R.string.discrip1);
                        break;
                    case 3:
                        detailText.setText(R.string.cc);
                        break;
                    case 4:
                        detailText.setText(R.string.dd);
                        break;
                    case 5:
                        detailText.setText(R.string.ee);
                        break;
                    case 6:
                        detailText.setText(R.string.discrip9);
                        break;
                }
                break;
            case 2:
                switch (ProDress_Activity.selectedProDress) {
                    case 1:
                        detailText.setText(R.string.aa);
                        break;
                    case 2:
                        detailText.setText(R.string.discrip1);
                        break;
                    case 3:
                        detailText.setText(R.string.cc);
                        break;
                    case 4:
                        detailText.setText(R.string.dd);
                        break;
                    case 5:
                        detailText.setText(R.string.ee);
                        break;
                    case 6:
                        detailText.setText(R.string.discrip9);
                        break;
                }
                break;
            case 3:
                // Category 3 is the only one keyed on the gun skin index, mapping 1 to 6 onto
                // elites1 to elites6.
                switch (GunSkins_Activity.selectedGunSkin) {
                    case 1:
                        detailText.setText(R.string.elites1);
                        break;
                    case 2:
                        detailText.setText(R.string.elites2);
                        break;
                    case 3:
                        detailText.setText(R.string.elites3);
                        break;
                    case 4:
                        detailText.setText(R.string.elites4);
                        break;
                    case 5:
                        detailText.setText(R.string.elites5);
                        break;
                    case 6:
                        detailText.setText(R.string.elites6);
                        break;
                }
                break;
            case 4:
                switch (ProDress_Activity.selectedProDress) {
                    case 1:
                        detailText.setText(R.string.aa);
                        break;
                    case 2:
                        detailText.setText(R.string.discrip1);
                        break;
                    case 3:
                        detailText.setText(R.string.cc);
                        break;
                    case 4:
                        detailText.setText(R.string.dd);
                        break;
                    case 5:
                        detailText.setText(R.string.ee);
                        break;
                    case 6:
                        detailText.setText(R.string.discrip9);
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

}
