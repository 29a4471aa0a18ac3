/*
 * Entry screen that starts loading up to three interstitials, shows a native ad and wires the
 * enter, share and rate buttons. When the stored ad configuration lists promoted items, it also
 * turns two images into links to them. The interstitial objects are stored on the shared AdManager
 * instance, not kept here, and each gets a listener built with that instance. Pressing back opens
 * Activity_Exit and requests a separate back interstitial instead of closing this screen.
 */
package com.lanrilin.skintool.ffskintoolandelitepass.Splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ads.AdManager;
import ads.FacebookInterstitialListener;
import ads.FirstGoogleAdListener;
import ads.SecondGoogleAdListener;

import com.facebook.ads.InterstitialAd;
import com.lanrilin.skintool.ffskintoolandelitepass.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.listeners.OpenFirstItemListener;
import app.ui.listeners.OpenHelperListener;
import app.ui.listeners.OpenSecondItemListener;
import app.ui.listeners.PermissionsClickListener;
import app.ui.listeners.RateAppListener;
import app.options.DataSource;

import links.LinkOpenRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.ads.AdRequest;

public class Activity_Enter extends AppCompatActivity {
    public RelativeLayout enterLayout;
    public Activity hostActivity;

    /**
     * Draws fullscreen, then loads ads before wiring the views; all interstitial loading is
     * skipped when AdManager.adStatus is 0.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_enter);

        this.hostActivity = this;

        AdManager instance = AdManager.getInstance(this);
        String firstAdId = AdManager.firstGoogleAdId;
        String secondAdId = AdManager.secondGoogleAdId;
        String interstitialId = AdManager.facebookInterstitialId;
        Objects.requireNonNull(instance);
        // Each of the three ads is created only when its own status flag is 1 and its unit id is
        // non-empty. For example, googleAdStatus 1 with an empty secondGoogleAdId loads only the
        // first Google ad.
        if (AdManager.adStatus != 0) {
            if (AdManager.googleAdStatus == 1 && !firstAdId.isEmpty()) {
                com.google.android.gms.ads.InterstitialAd firstAd = new com.google.android.gms.ads.InterstitialAd(this);
                instance.firstGoogleAd = firstAd;
                firstAd.setAdUnitId(firstAdId);
                firstAd.loadAd(new AdRequest.Builder().build());
                firstAd.setAdListener(new FirstGoogleAdListener(instance));
            }
            if (AdManager.googleAdStatus == 1 && !secondAdId.isEmpty()) {
                com.google.android.gms.ads.InterstitialAd secondAd = new com.google.android.gms.ads.InterstitialAd(this);
                instance.secondGoogleAd = secondAd;
                secondAd.setAdUnitId(secondAdId);
                secondAd.loadAd(new AdRequest.Builder().build());
                secondAd.setAdListener(new SecondGoogleAdListener(instance));
            }
            if (AdManager.facebookInterstitialStatus == 1 && !interstitialId.isEmpty()) {
                InterstitialAd interstitialAd = new InterstitialAd(this, interstitialId);
                instance.facebookInterstitial = interstitialAd;
                // The Facebook listener is attached through the load config, so it is already in
                // place when loading begins.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(instance)).build());
            }
        }

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.nativeAdId,"");

        enterLayout = findViewById(R.id.rel_enter);
        enterLayout.setOnClickListener(new PermissionsClickListener(this));
        findViewById(R.id.share).setOnClickListener(new OpenHelperListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateAppListener(this));

        // Promoted items are stored in the ad configuration under "main_splashdata"
        Objects.requireNonNull(AdManager.getInstance(hostActivity));
        ArrayList<LinkOpenRequest> quizData = new ArrayList<>();
        // Preferences are read through AdManager.currentActivity, not this activity, and outside
        // the try block. If currentActivity is null, getSharedPreferences throws and onCreate
        // fails.
        Activity activity = AdManager.currentActivity;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ad_pref", MODE_PRIVATE);
        try {
            // A stored value that is not a JSON object throws here, and the catch sets quizData to
            // null. That is the same result as a missing main_splashdata key.
            JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
            if (extraData.has("main_splashdata")) {
                JSONArray splashData = extraData.getJSONArray("main_splashdata");
                // Every item must have image, openLink and type strings. A single missing key
                // throws and discards the whole list, not just that item.
                for (int i = 0; i < splashData.length(); i++) {
                    JSONObject item = splashData.getJSONObject(i);
                    LinkOpenRequest openRequest = new LinkOpenRequest();
                    openRequest.image = item.getString("image");
                    openRequest.openLink = item.getString("openLink");
                    openRequest.type = item.getString("type");
                    quizData.add(openRequest);
                }
            } else {
                quizData = null;
            }
        } catch (Exception e) {
            Log.e("TAG", "getQuizData: ", e);
            quizData = null;
        }

        // Both images are set up only for a non-null, non-empty list. Otherwise game1 and game2
        // keep their layout content and get no click listener.
        if (quizData != null && quizData.size()!=0) {

            // The listener only logs a failed load. Returning false from both methods leaves Glide
            // to set the image, or the failure state, on the view itself.
            Glide.with(hostActivity).load(R.drawable.qureka).listener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object source, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException exception, Object source, Target target, boolean isFirstResource) {
                    Log.e("TAG", "onLoadFailed: ", exception);
                    return false;
                }

            }).into((ImageView) findViewById(R.id.game1));

            Glide.with(hostActivity).load(R.drawable.predchamp).into((ImageView) findViewById(R.id.game2));

            // Both listeners receive the same full list of promoted items.
            findViewById(R.id.game1).setOnClickListener(new OpenFirstItemListener(this, quizData));
            findViewById(R.id.game2).setOnClickListener(new OpenSecondItemListener(this, quizData));
        }
    }

    /**
     * super is not called, so back never closes this screen. Activity_Exit is started first and
     * the back interstitial is requested after it, with an empty callback.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Activity_Exit.class));
        AdManager.getInstance(hostActivity).showBackInterstitial(hostActivity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
            }
        });
    }
}
