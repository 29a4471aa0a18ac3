/*
 * Shows a fallback full-screen ad activity whose layout is chosen by the shared counter
 * AdManager.adTypeIndex, which onCreate advances after each showing so that values 1 to 6 take
 * turns. Ad content comes either from the JSON stored under EXTRA_DATA in the ad_pref preferences
 * or from AdManager's app list. When that data is missing or malformed, or the list is empty, the
 * code closes the screen or switches to one of the two full-screen variants. Each variant hides
 * the close button behind a countdown, loads randomly picked images with Glide, and wires listener
 * classes that receive this activity and the timer. onBackPressed refuses to close while the
 * countdown text is visible, and the close paths here clear AdManager.adShowing, which onCreate
 * sets.
 */
package com.pesonal.adsdk.FailedAd.Interstitial;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import ads.AdManager;
import ads.AppInfo;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.AppOpenManager;

import app.ads.interstitial.AdCloseCountdownTimer;
import app.ads.interstitial.AdVisibilityTimer;
import app.ads.interstitial.BackPressClickListener;
import app.ads.interstitial.BackPressClickListenerAlt;
import app.ads.interstitial.BackPressClickListenerB;
import app.ads.interstitial.BannerAdLoadListener;
import app.ads.interstitial.BannerLoadListener;
import app.ads.interstitial.CenterCloseClickListener;
import app.ads.interstitial.CenterCountdownTimer;
import app.ads.interstitial.CenterImageLoadListener;
import app.ads.interstitial.CenterStoreClickListener;
import app.ads.interstitial.FadeInCentersRunnable;
import app.ads.interstitial.ImageLoadListener;
import app.ads.interstitial.LogoLoadListener;
import app.ads.interstitial.MarketLinkClickListener;
import app.ads.interstitial.NativeAdData;
import app.ads.interstitial.OuterCloseClickListener;
import app.ads.interstitial.OuterStoreClickListener;
import app.ads.interstitial.PersonalAdCountdownTimer;
import app.ads.interstitial.PlayStoreClickListener;
import app.ads.interstitial.PredchampCloseClickListener;
import app.ads.interstitial.PredchampFullImageClickListener;
import app.ads.interstitial.PredchampFullLogoClickListener;
import app.ads.interstitial.PredchampInstallBannerClickListener;
import app.ads.interstitial.PredchampInstallClickListener;
import app.ads.interstitial.PredchampLogoLoadListener;
import app.ads.interstitial.RevealViewsRunnable;
import app.ads.interstitial.StoreLinkClickListener;
import app.ads.interstitial.TopAdAnimationListener;
import app.ads.interstitial.ZoomOutAnimationListener;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import links.LinkOpenRequest;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.options.DataSource;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import links.LinkOpener;

public class FailedInterstitial extends AppCompatActivity {

    /**
     * Public and only read in this class, by onBackPressed; while true, back presses and close
     * taps routed there do nothing.
     */
    public boolean backPressBlocked = false;
    /**
     * Points at this activity; Glide calls, LinkOpener and overridePendingTransition use it, so it
     * must be set before any of them runs.
     */
    public Activity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the enabled check because onBackPressed, called just below, reads
        // activity for the transition and the AdManager call.
        activity = this;
        // With ads disabled the screen closes at once; no layout is set yet, so tvTimer is not
        // found and the null check in onBackPressed lets the close go through.
        if (!AdManager.getInstance(this).isEnabled()) {
            onBackPressed();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.failed_interstitial);
        AppOpenManager.onAdActivityCreated(this);
        // Marks an ad as on screen; onBackPressed and the full-screen play buttons set it back to
        // false.
        AdManager.adShowing = true;

        // Value 1 shows the banner layout filled from the qurekaWithBanner section of the stored
        // JSON.
        if (AdManager.adTypeIndex == 1) {
            CountDownTimer countDownTimer;
            // The returned instance is not used; the call comes before AdManager.appContext is
            // read on the next line.
            AdManager.getInstance(activity);
            SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", MODE_PRIVATE);
            NativeAdData mNativeAds;
            try {
                // Malformed JSON, or a missing section or field in the getJSONObject and getString
                // calls below, throws and is caught, leaving mNativeAds null.
                JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
                // Without a failedInterstitial key nothing is shown; mNativeAds stays null and the
                // screen closes further down.
                if (extraData.has("failedInterstitial")) {
                    JSONObject adJson = extraData.getJSONObject("failedInterstitial").getJSONObject("qurekaWithBanner");
                    mNativeAds = new NativeAdData();
                    mNativeAds.title = adJson.getString("title");
                    mNativeAds.subtitle = adJson.getString("subtitle");
                    mNativeAds.banners = adJson.getString("banners");
                    mNativeAds.openLink = adJson.getString("openLink");
                    mNativeAds.type = adJson.getString("type");
                    mNativeAds.logo = adJson.getString("logo");
                    mNativeAds.description = adJson.getString("description");
                    mNativeAds.callToAction = adJson.getString("callToAction");
                } else {
                    mNativeAds = null;
                }
            } catch (Exception e) {
                Log.e("TAG", "getQuizData: " + e.getMessage());
                mNativeAds = null;
            }
            if (mNativeAds != null) {
                // The close icon is hidden and tvTimer shows "3" until the timer finishes; while
                // tvTimer is visible onBackPressed ignores closes.
                findViewById(R.id.ivClose).setVisibility(View.GONE);
                findViewById(R.id.tvTimer).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvTimer)).setText("3");
                // Three seconds with one-second ticks; the timer is passed to every listener below
                // so a tap can act on it.
                countDownTimer= new AdCloseCountdownTimer(FailedInterstitial.this, 3000, 1000).start();

                // Both logo and banners hold comma-separated URLs; split drops trailing empty
                // parts, so only a value made of commas alone, such as ",,", gives an empty array.
                String[] logoArray = mNativeAds.logo.split(",");
                if (logoArray.length != 0) {
                    String[] bannersArray = mNativeAds.banners.split(",");
                    if (bannersArray.length != 0) {
                        findViewById(R.id.llGameQurekaWithBanner).setVisibility(View.VISIBLE);
                        // One URL is picked at random; with three logos nextInt(3) yields 0, 1 or
                        // 2.
                        Glide.with(activity).load(logoArray[new Random().nextInt(logoArray.length)]).listener(new LogoLoadListener(FailedInterstitial.this, mNativeAds, countDownTimer)).into(((ImageView) findViewById(R.id.ivLogo)));

                        ((TextView) findViewById(R.id.adTitleadQurekaTitle)).setText(mNativeAds.title);
                        ((TextView) findViewById(R.id.adSubTitleQureka)).setText(mNativeAds.subtitle);
                        ((TextView) findViewById(R.id.adInstallBtn0Qureka)).setText(mNativeAds.callToAction);
                        // The top install button and the lower install button each get their own
                        // listener, both built from the same ad data and timer.
                        findViewById(R.id.adInstallBtn0Qureka).setOnClickListener(new CenterCloseClickListener(FailedInterstitial.this, mNativeAds, countDownTimer));


                        Glide.with(activity).load(bannersArray[new Random().nextInt(bannersArray.length)]).listener(new BannerLoadListener(FailedInterstitial.this, mNativeAds, countDownTimer)).into(((ImageView) findViewById(R.id.adBannerQureka)));

                        ((TextView) findViewById(R.id.adDescQureka)).setText(mNativeAds.description);
                        ((TextView) findViewById(R.id.adInstallBtnQureka)).setText(mNativeAds.callToAction);
                        findViewById(R.id.adInstallBtnQureka).setOnClickListener(new CenterStoreClickListener(FailedInterstitial.this, mNativeAds, countDownTimer));

                        // A later setOnClickListener at the end of onCreate replaces this close
                        // listener.
                        findViewById(R.id.ivClose).setOnClickListener(new BackPressClickListenerB(FailedInterstitial.this));
                    } else {
                        onBackPressed();
                    }
                } else {
                    onBackPressed();
                }
            } else {
                // No usable ad data; tvTimer has not been shown in this path, so the countdown
                // check does not stop this close.
                onBackPressed();
            }
        } else if (AdManager.adTypeIndex == 2) {
            // Value 2 shows a personal ad for one entry of AdManager's app list, falling back to
            // the full-screen layout from showPredchampFullInterstitial.
            List<AppInfo> appList = AdManager.getInstance(this).getAppList();
            if (appList.size() != 0 && !appList.isEmpty()) {
                if (AdManager.getInstance(this).isPersonalAdEnabled()) {
                    findViewById(R.id.llPersonalAd).setVisibility(View.VISIBLE);
                    // A three-second PersonalAdCountdownTimer; unlike the JSON layouts this branch
                    // does not touch tvTimer.
                    CountDownTimer countDownTimer = new PersonalAdCountdownTimer(this, 3000, 1000).start();
                    // One index is drawn and used for the icon, description and install listener,
                    // so they all describe the same app.
                    int randomIndex = new Random().nextInt(appList.size());
                    try {
                        // Any exception while filling these views closes the screen instead of
                        // showing a half-built ad.
                        Glide.with(activity).load(appList.get(randomIndex).iconUrl).listener(new ImageLoadListener(FailedInterstitial.this, countDownTimer, appList, randomIndex)).into(((ImageView) findViewById(R.id.Personalad_app_icon)));

                        ((TextView) findViewById(R.id.adPersonalDescription)).setText(appList.get(randomIndex).description);
                        ((RatingBar) findViewById(R.id.ad_starsPersonal)).setRating((new Random().nextInt(3)) + 3);
                        ((TextView) findViewById(R.id.adPersonalInstallBtn)).setText("Install Now");
                        // The rating set above is nextInt(3) + 3, so 3, 4 or 5 stars, not a value
                        // taken from the app data.
                        findViewById(R.id.adPersonalInstallBtn).setOnClickListener(new PlayStoreClickListener(FailedInterstitial.this, countDownTimer, appList, randomIndex));
                        findViewById(R.id.adPersonalCloseBtn).setOnClickListener(new BackPressClickListenerAlt(FailedInterstitial.this));
                        // RevealViewsRunnable runs 800 ms after setup, once the views are in
                        // place.
                        new Handler().postDelayed(new RevealViewsRunnable(FailedInterstitial.this), 800);
                    } catch (Exception e) {
                        onBackPressed();
                    }
                } else {
                    // Personal ads are switched off, so the full-screen layout is shown instead.
                    showPredchampFullInterstitial();
                    // Together with the increment at the end of onCreate the index moves by two
                    // here: 2 becomes 3, then 4, so the next showing uses value 4.
                    if (++AdManager.adTypeIndex > 6) {
                        AdManager.adTypeIndex = 1;
                    }
                }
            } else {
                showPredchampFullInterstitial();
                if (++AdManager.adTypeIndex > 6) {
                    AdManager.adTypeIndex = 1;
                }
            }
        } else if (AdManager.adTypeIndex == 3) {
            // Value 3 goes straight to the full-screen layout from the predchampFullInterstitial
            // section.
            showPredchampFullInterstitial();
        } else if (AdManager.adTypeIndex == 4) {
            // Value 4 uses the banner layout again, filled from the predchampWithBanner section;
            // the banner list is checked before the logo list.
            AdManager.getInstance(activity);
            SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", MODE_PRIVATE);
            NativeAdData mNativeAds;
            try {
                JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
                if (extraData.has("failedInterstitial")) {
                    JSONObject adJson = extraData.getJSONObject("failedInterstitial").getJSONObject("predchampWithBanner");
                    mNativeAds = new NativeAdData();
                    mNativeAds.title = adJson.getString("title");
                    mNativeAds.subtitle = adJson.getString("subtitle");
                    mNativeAds.banners = adJson.getString("banners");
                    mNativeAds.openLink = adJson.getString("openLink");
                    mNativeAds.type = adJson.getString("type");
                    mNativeAds.logo = adJson.getString("logo");
                    mNativeAds.description = adJson.getString("description");
                    mNativeAds.callToAction = adJson.getString("callToAction");
                } else {
                    mNativeAds = null;
                }
            } catch (Exception e) {
                Log.e("TAG", "getQuizData: ", e);
                mNativeAds = null;
            }
            if (mNativeAds != null) {
                String[] bannersArray = mNativeAds.banners.split(",");
                if (bannersArray.length != 0) {
                    findViewById(R.id.ivClose).setVisibility(View.GONE);
                    findViewById(R.id.tvTimer).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tvTimer)).setText("3");
                    // Same three-second countdown as value 1, but run by CenterCountdownTimer.
                    CountDownTimer countDownTimer = new CenterCountdownTimer(this, 3000, 1000).start();

                    // The banner load starts before the logo array is checked, so it still runs
                    // when the logo check below closes the screen.
                    Glide.with(activity).load(bannersArray[new Random().nextInt(bannersArray.length)]).listener(new BannerAdLoadListener(FailedInterstitial.this, mNativeAds, countDownTimer)).into(((ImageView) findViewById(R.id.adBannerQureka)));

                    String[] logoArray = mNativeAds.logo.split(",");
                    if (logoArray.length != 0) {
                        findViewById(R.id.llGameQurekaWithBanner).setVisibility(View.VISIBLE);
                        Glide.with(activity).load(logoArray[new Random().nextInt(logoArray.length)]).listener(new PredchampLogoLoadListener(FailedInterstitial.this, mNativeAds, countDownTimer)).into(((ImageView) findViewById(R.id.ivLogo)));

                        ((TextView) findViewById(R.id.adTitleadQurekaTitle)).setText(mNativeAds.title);
                        ((TextView) findViewById(R.id.adSubTitleQureka)).setText(mNativeAds.subtitle);
                        ((TextView) findViewById(R.id.adInstallBtn0Qureka)).setText(mNativeAds.callToAction);
                        // Both install buttons get listener classes specific to this section, each
                        // holding the ad data and timer.
                        findViewById(R.id.adInstallBtn0Qureka).setOnClickListener(new PredchampInstallBannerClickListener(FailedInterstitial.this, mNativeAds, countDownTimer));

                        ((TextView) findViewById(R.id.adDescQureka)).setText(mNativeAds.description);
                        ((TextView) findViewById(R.id.adInstallBtnQureka)).setText(mNativeAds.callToAction);
                        findViewById(R.id.adInstallBtnQureka).setOnClickListener(new PredchampInstallClickListener(FailedInterstitial.this, mNativeAds, countDownTimer));


                        // Replaced by the close listener set at the end of onCreate.
                        findViewById(R.id.ivClose).setOnClickListener(new PredchampCloseClickListener(FailedInterstitial.this));
                    } else {
                        onBackPressed();
                    }
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        } else if (AdManager.adTypeIndex == 5) {
            // Value 5 shows the centred personal-ad card with animations, falling back to
            // showQurekaFullInterstitial.
            List<AppInfo> appList = AdManager.getInstance(this).getAppList();
            if (appList.size() != 0 && !appList.isEmpty()) {
                if (AdManager.getInstance(this).isPersonalAdEnabled()) {
                    findViewById(R.id.ivClose).setVisibility(View.GONE);
                    findViewById(R.id.llPersonalAdCenter).setVisibility(View.VISIBLE);
                    // Runs four seconds, one longer than the other countdowns, with one-second
                    // ticks.
                    CountDownTimer countDownTimer = new AdVisibilityTimer(this, 4000, 1000).start();
                    // One index serves the icon, description and both click listeners below.
                    int randomIndex = new Random().nextInt(appList.size());
                    try {
                        final View iconView = findViewById(R.id.cvPersonalImageIconCenter);
                        // FillAfter keeps the view at the last frame of the zoom instead of
                        // snapping back.
                        Animation zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
                        zoomInAnimation.setFillAfter(true);
                        iconView.startAnimation(zoomInAnimation);
                        // Starts 1.5 times the view's own height below its place and slides up to
                        // it over 2000 ms; fill is on so the end position holds.
                        Animation slideDownAdIconAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.5f, Animation.RELATIVE_TO_SELF, 0);
                        slideDownAdIconAnimation.setDuration(2000); // Set duration in milliseconds
                        slideDownAdIconAnimation.setFillAfter(true);
                        // ZoomOutAnimationListener receives the icon view so it can act on it when
                        // the slide changes state.
                        slideDownAdIconAnimation.setAnimationListener(new ZoomOutAnimationListener(FailedInterstitial.this, iconView));
                        slideDownAdIconAnimation.setFillEnabled(true);
                        iconView.startAnimation(slideDownAdIconAnimation);
                        // The top card uses the same 1.5-height, 2000 ms slide, with
                        // TopAdAnimationListener holding the card view.
                        final View titleView = findViewById(R.id.cvTopAd);
                        Animation slideDownAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.5f, Animation.RELATIVE_TO_SELF, 0);
                        slideDownAnimation.setDuration(2000);
                        slideDownAnimation.setFillAfter(true);
                        slideDownAnimation.setAnimationListener(new TopAdAnimationListener(FailedInterstitial.this, titleView));
                        slideDownAnimation.setFillEnabled(true);
                        titleView.startAnimation(slideDownAnimation);
                        // Posted at 2200 ms so FadeInCentersRunnable runs after both 2000 ms
                        // slides have ended.
                        new Handler().postDelayed(new FadeInCentersRunnable(FailedInterstitial.this), 2200);

                        // DiskCacheStrategy.ALL makes Glide cache both the downloaded and the
                        // resized icon on disk.
                        Glide.with(activity).load(appList.get(randomIndex).iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new CenterImageLoadListener(FailedInterstitial.this)).into(((ImageView) findViewById(R.id.Personalad_app_iconCenter)));
                        ((TextView) findViewById(R.id.adPersonalInstallBtnCenter)).setText("Install Now");
                        // Tapping the icon and tapping the install button both lead to the store
                        // for the app at randomIndex.
                        findViewById(R.id.cvPersonalImageIconCenter).setOnClickListener(new StoreLinkClickListener(FailedInterstitial.this, countDownTimer, appList, randomIndex));
                        ((TextView) findViewById(R.id.adPersonalDescriptionCenter)).setText(appList.get(randomIndex).description);
                        ((RatingBar) findViewById(R.id.ad_starsPersonalCenter)).setRating((new Random().nextInt(3)) + 3);
                        findViewById(R.id.adPersonalInstallBtnCenter).setOnClickListener(new MarketLinkClickListener(FailedInterstitial.this, countDownTimer, appList, randomIndex));
                        // The card's own close button has a separate listener from ivClose, which
                        // this branch hides.
                        findViewById(R.id.adPersonalCloseBtnCenter).setOnClickListener(new BackPressClickListener(FailedInterstitial.this));
                    } catch (Exception e) {
                        onBackPressed();
                    }
                } else {
                    // Personal ads are off, so the full-screen layout is used instead.
                    showQurekaFullInterstitial();
                    // The index moves by two in this path: 5 becomes 6 here, and the final
                    // increment turns 7 into 1.
                    if (++AdManager.adTypeIndex > 6) {
                        AdManager.adTypeIndex = 1;
                    }
                }
            } else {
                showQurekaFullInterstitial();
                if (++AdManager.adTypeIndex > 6) {
                    AdManager.adTypeIndex = 1;
                }
            }
        } else {
            // Value 6, or any value outside 1 to 5, shows the full-screen layout from the
            // qurekaFullInterstitial section.
            showQurekaFullInterstitial();
        }

        // Keeps the counter in 1 to 6: after a showing with value 6 it becomes 7 and wraps to 1.
        if (++AdManager.adTypeIndex > 6) {
            AdManager.adTypeIndex = 1;
        }

        // Set last, so it replaces any ivClose listener set earlier in onCreate or in the two
        // full-screen methods, and every close tap goes through onBackPressed and its countdown
        // check.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Fills the full-screen layout from the predchampFullInterstitial JSON section; onCreate calls
     * it for value 3 and as the value-2 fallback.
     */
    public final void showPredchampFullInterstitial() {
        AdManager.getInstance(activity);
        SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", MODE_PRIVATE);
        NativeAdData mNativeAds;
        try {
            JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
            if (extraData.has("failedInterstitial")) {
                // This section supplies no subtitle or description, so those fields of
                // NativeAdData stay unset.
                JSONObject adJson = extraData.getJSONObject("failedInterstitial").getJSONObject("predchampFullInterstitial");
                mNativeAds = new NativeAdData();
                mNativeAds.title = adJson.getString("title");
                mNativeAds.banners = adJson.getString("banners");
                mNativeAds.openLink = adJson.getString("openLink");
                mNativeAds.type = adJson.getString("type");
                mNativeAds.logo = adJson.getString("logo");
                mNativeAds.callToAction = adJson.getString("callToAction");
            } else {
                mNativeAds = null;
            }
        } catch (Exception e) {
            Log.e("TAG", "getQuizData: ", e);
            mNativeAds = null;
        }

        // Missing or malformed data closes the screen before any view is changed.
        if (mNativeAds == null) {
            onBackPressed();
            return;
        }

        findViewById(R.id.ivClose).setVisibility(View.GONE);
        findViewById(R.id.tvTimer).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvTimer)).setText("3");
        // Local three-second countdown for this layout; it is cancelled and finished by hand when
        // the play button is tapped.
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {

            // The text is rounded up to whole seconds: 2990 ms left gives 3990 / 1000 = 3, 1990
            // gives 2 and 990 gives 1.
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.tvTimer)).setText("" + (millisUntilFinished + 1000) / 1000);
            }

            // Ending the countdown shows ivClose and hides tvTimer, which also stops onBackPressed
            // from ignoring closes.
            public void onFinish() {
                findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                findViewById(R.id.tvTimer).setVisibility(View.GONE);
            }
        }.start();

        String[] logoArray = mNativeAds.logo.split(",");
        // A logo value made only of commas splits to an empty array and closes the screen; the
        // countdown has already started by then.
        if (logoArray.length == 0) {
            onBackPressed();
            return;
        }

        String[] bannersArray = mNativeAds.banners.split(",");
        if (bannersArray.length == 0) {
            onBackPressed();
            return;
        }

        // The same container serves both full-screen variants; only the data and click listeners
        // differ.
        findViewById(R.id.llQurekaWithInterstitial).setVisibility(View.VISIBLE);
        // mNativeAds is assigned in several branches and so is not effectively final; this copy
        // lets the anonymous listeners capture it.
        NativeAdData adData = mNativeAds;
        // Inside these anonymous listeners this means the listener, which carries owner, adHolder
        // and timer for the click listeners it creates.
        Glide.with(activity).load(logoArray[new Random().nextInt(logoArray.length)]).listener(new StoreClickTarget(this, adData, countDownTimer) {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // The logo view is hidden when onLoadFailed runs.
                findViewById(R.id.ivLogoFullScreen).setVisibility(View.GONE);
                // Returning false lets Glide go on with its usual failure handling for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // The logo becomes tappable only after it has loaded.
                findViewById(R.id.ivLogoFullScreen).setOnClickListener(new PredchampFullLogoClickListener(this));
                return false;
            }

        }).into(((ImageView) findViewById(R.id.ivLogoFullScreen)));

        ((TextView) findViewById(R.id.adTitleFullScreen)).setText(mNativeAds.title);
        ((Button) findViewById(R.id.adPlayGameFullScreen)).setText(mNativeAds.callToAction);
        // The play button opens the ad link with the stored type and URL, then closes the screen
        // itself.
        findViewById(R.id.adPlayGameFullScreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkOpenRequest request = new LinkOpenRequest();
                request.type = adData.type;
                request.openLink = adData.openLink;
                LinkOpener.open(activity, request);

                // Stops the timer and applies its end state at once.
                if (countDownTimer != null) {
                    // cancel stops further ticks, and calling onFinish directly shows ivClose and
                    // hides tvTimer at once.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }

                // This path finishes the activity without going through onBackPressed, so
                // AdManager's onAdDismissed is not called here.
                AdManager.adShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
            }
        });

        // The top bar slides in from twice its own height above over 1500 ms.
        slideInFromTop(findViewById(R.id.llTopFullscreen), 1500);

        // A banner that fails to load gets no click listener and leaves the view to Glide's usual
        // handling.
        Glide.with(activity).load(bannersArray[new Random().nextInt(bannersArray.length)]).listener(new CloseClickTarget(this, adData, countDownTimer) {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // The full image becomes tappable only after it has loaded.
                findViewById(R.id.ivFullImage).setOnClickListener(new PredchampFullImageClickListener(this));
                return false;
            }
        }).into(((ImageView) findViewById(R.id.ivFullImage)));

        // onCreate sets its own ivClose listener again after this method returns, and both route
        // to onBackPressed.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Same flow as showPredchampFullInterstitial but fed by the qurekaFullInterstitial section and
     * using the Outer click listeners; onCreate calls it for value 6 and as the value-5 fallback.
     */
    public final void showQurekaFullInterstitial() {
        AdManager.getInstance(activity);
        SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", MODE_PRIVATE);
        NativeAdData mNativeAds;
        try {
            JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
            if (extraData.has("failedInterstitial")) {
                // Needs only title, banners, openLink, type, logo and callToAction; any missing
                // one throws and closes the screen.
                JSONObject adJson = extraData.getJSONObject("failedInterstitial").getJSONObject("qurekaFullInterstitial");
                mNativeAds = new NativeAdData();
                mNativeAds.title = adJson.getString("title");
                mNativeAds.banners = adJson.getString("banners");
                mNativeAds.openLink = adJson.getString("openLink");
                mNativeAds.type = adJson.getString("type");
                mNativeAds.logo = adJson.getString("logo");
                mNativeAds.callToAction = adJson.getString("callToAction");
            } else {
                mNativeAds = null;
            }
        } catch (Exception e) {
            Log.e("TAG", "getQuizData: ", e);
            mNativeAds = null;
        }

        if (mNativeAds == null) {
            onBackPressed();
            return;
        }

        findViewById(R.id.ivClose).setVisibility(View.GONE);
        findViewById(R.id.tvTimer).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvTimer)).setText("3");
        // Three-second countdown with the same rounded-up seconds text, revealing ivClose when it
        // ends.
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.tvTimer)).setText("" + (millisUntilFinished + 1000) / 1000);
            }

            public void onFinish() {
                findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                findViewById(R.id.tvTimer).setVisibility(View.GONE);
            }
        }.start();

        // Only a value made of commas alone splits to an empty array and closes the screen.
        String[] logoArray = mNativeAds.logo.split(",");
        if (logoArray.length == 0) {
            onBackPressed();
            return;
        }

        String[] bannersArray = mNativeAds.banners.split(",");
        if (bannersArray.length == 0) {
            onBackPressed();
            return;
        }

        findViewById(R.id.llQurekaWithInterstitial).setVisibility(View.VISIBLE);
        // Effectively final copy so the anonymous listeners and the play-button handler can
        // capture the ad data.
        NativeAdData adData = mNativeAds;
        Glide.with(activity).load(logoArray[new Random().nextInt(logoArray.length)]).listener(new StoreClickTarget(this, adData, countDownTimer) {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // A logo that fails to load is hidden instead of leaving an empty image.
                findViewById(R.id.ivLogoFullScreen).setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Inside this listener this means the listener, so OuterStoreClickListener reaches
                // owner, adHolder and timer through it.
                findViewById(R.id.ivLogoFullScreen).setOnClickListener(new OuterStoreClickListener(this));
                return false;
            }

        }).into(((ImageView) findViewById(R.id.ivLogoFullScreen)));

        ((TextView) findViewById(R.id.adTitleFullScreen)).setText(mNativeAds.title);
        ((Button) findViewById(R.id.adPlayGameFullScreen)).setText(mNativeAds.callToAction);
        // Opens the link, ends the countdown at once, clears adShowing and finishes without
        // calling onAdDismissed.
        findViewById(R.id.adPlayGameFullScreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkOpenRequest request = new LinkOpenRequest();
                request.type = adData.type;
                request.openLink = adData.openLink;
                LinkOpener.open(activity, request);

                // Stops the timer and applies its end state at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Calling onFinish directly applies the end state of the countdown right after
                    // cancel.
                    countDownTimer.onFinish();
                }

                AdManager.adShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
            }
        });

        // Slides the top bar in from two heights above over 1500 ms.
        slideInFromTop(findViewById(R.id.llTopFullscreen), 1500);

        Glide.with(activity).load(bannersArray[new Random().nextInt(bannersArray.length)]).listener(new CloseClickTarget(this, adData, countDownTimer) {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // OuterCloseClickListener is attached only once the full image has loaded.
                findViewById(R.id.ivFullImage).setOnClickListener(new OuterCloseClickListener(this));
                return false;
            }

        }).into(((ImageView) findViewById(R.id.ivFullImage)));

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The view becomes VISIBLE only when the fade ends; attaching the listener after
     * startAnimation still works because the animation starts on the next drawn frame.
     */
    public void FadeIn(final View view) {
        Animation startAim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        view.startAnimation(startAim);

        startAim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Checks run in order: a visible countdown first, then backPressBlocked; only if both allow it
     * is the ad dismissed.
     */
    @Override
    public void onBackPressed() {
        // Closing is blocked while the countdown is still visible
        if (findViewById(R.id.tvTimer)!=null&&findViewById(R.id.tvTimer).getVisibility() == View.VISIBLE) {
            return;
        }
        if (backPressBlocked)
            return;

        // adShowing is cleared and the activity finished before AdManager is told through
        // onAdDismissed.
        AdManager.adShowing = false;
        finish();
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);

        AdManager.getInstance(activity).onAdDismissed();
    }

    /**
     * Starts the view five times its own height below its place, makes it visible when the slide
     * begins, and keeps it at its end position.
     */
    public void slideInFromBottom(View v, int millisecond) {
        Animation slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 5, Animation.RELATIVE_TO_SELF, 0);
        slideInAnimation.setDuration(millisecond); // Set the duration of the animation
        slideInAnimation.setFillAfter(true);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        slideInAnimation.setFillEnabled(true);
        v.startAnimation(slideInAnimation);
    }

    /**
     * Starts the view twice its own height above its place and slides it down over the given
     * number of milliseconds.
     */
    public void slideInFromTop(View v, int millisecond) {

        Animation slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2, Animation.RELATIVE_TO_SELF, 0);
        slideInAnimation.setDuration(millisecond); // Set the duration of the animation
        slideInAnimation.setFillAfter(true);

        // Make the view visible as soon as the animation starts
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        slideInAnimation.setFillEnabled(true);
        v.startAnimation(slideInAnimation);
    }

    /**
     * Base of the full-screen logo listeners; its anonymous subclasses make the loaded logo open
     * the link (OuterStoreClickListener, PredchampFullLogoClickListener).
     */
    public static abstract class StoreClickTarget implements RequestListener {
        /**
         * The activity that owns the views the listeners act on.
         */
        public final FailedInterstitial owner;
        /**
         * The parsed ad data a click listener uses to open the link.
         */
        public final NativeAdData adHolder;
        /**
         * The countdown a click listener can stop; held as passed in.
         */
        public final CountDownTimer timer;

        /**
         * Stores the three values as they are passed in; subclasses created in the full-screen
         * methods pass this activity, the ad data and the running countdown.
         */
        public StoreClickTarget(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
            owner = self;
            adHolder = holder;
            timer = countdown;
        }
    }

    /**
     * Base of the full-screen image listeners (OuterCloseClickListener,
     * PredchampFullImageClickListener).
     */
    public static abstract class CloseClickTarget extends StoreClickTarget {
        /**
         * Adds no members; it only passes the same three values to StoreClickTarget.
         */
        public CloseClickTarget(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
            super(self, holder, countdown);
        }
    }
}
