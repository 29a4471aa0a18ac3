/*
 * Fills a given container with a large fallback native ad when AdManager reports ads as enabled.
 * The constructor inflates one root layout and uses the shared AdManager.adRotation counter to
 * pick one of three sources. The sources are a Qureka or predchamp entry parsed from the JSON
 * stored under EXTRA_DATA in the ad_pref preferences, or a random app from AdManager's app list.
 * Each show method binds the text, loads logo and banner images through Glide with listeners that
 * either wire clicks to LinkOpener or hide the image, then swaps the root view into the container.
 * The constructor advances the counter so that successive instances take turns among the sources.
 */
package app.ads.bignative;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import app.ads.interstitial.NativeAdData;

import ads.AdManager;
import ads.AppInfo;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.options.DataSource;

import links.LinkOpenRequest;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

import links.LinkOpener;

public class BigNativeAdView {

    /**
     * Root of the inflated failed_big_native layout; the show methods and load callbacks look up
     * child views here, and it stays null when ads are disabled.
     */
    public View adRootView;
    public Activity activity;
    public ViewGroup container;

    /**
     * When ads are disabled nothing happens and the container keeps its visibility. Otherwise the
     * container is made visible before any ad data is known, so if the chosen source yields
     * nothing it stays visible with its existing children.
     */
    public  BigNativeAdView(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        if(AdManager.getInstance(activity).isEnabled()) {
            this.container.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            // Inflated with no parent; each show method supplies MATCH_PARENT layout params when
            // it adds the view to the container.
            adRootView = inflater.inflate(R.layout.failed_big_native,  null);
            // Counter value picks the source: 1 gives Qureka; 2 gives the personal app ad when
            // personal ads are enabled and predchamp otherwise; any other value gives predchamp.
            if (AdManager.adRotation == 1) {
                showQurekaAd(this.activity, this.container);
            } else if (AdManager.adRotation == 2) {
                if (!AdManager.getInstance(activity).isPersonalAdEnabled()) {
                    showPredchampAd(this.activity, this.container);
                    AdManager.adRotation++;
                    if (AdManager.adRotation > 3) {
                        AdManager.adRotation = 1;
                    }
                } else {
                    showPersonalAd(this.activity, this.container);
                }
            } else {
                showPredchampAd(this.activity, this.container);
            }
            // Rotate through the three fallback ad sources
            AdManager.adRotation++;
            // Example: a call that starts at 3 shows predchamp, the counter becomes 4, this resets
            // it to 1, and the next instance shows Qureka.
            if (AdManager.adRotation > 3) {
                AdManager.adRotation = 1;
            }
        }
    }

    /**
     * Shows a random entry from AdManager's app list, or falls back to the predchamp ad when the
     * list is empty; the personal section is made visible before the list is checked.
     */
    private void showPersonalAd( Activity activity, ViewGroup container2) {
        Log.e("BigNativeQureka", "showPersonalAd: ");
        adRootView.findViewById(R.id.llBigNAtivePersonal).setVisibility(View.VISIBLE);
        List<AppInfo> personalAds = AdManager.getInstance(activity).getAppList();
        ArrayList<AppInfo> personalAdList = (ArrayList<AppInfo>) personalAds;
        if (personalAdList.size() == 0 || personalAdList.isEmpty()) {
            // With no apps to show, the predchamp ad fills the container instead.
            showPredchampAd(this.activity, this.container);
            AdManager.adRotation++;
            if (AdManager.adRotation > 3) {
                AdManager.adRotation = 1;
            }
        } else {
            // nextInt(size) yields an index from 0 to size - 1 (with three apps, 0, 1 or 2), and
            // this same index feeds the icon, the name and both click listeners.
            int random = new Random().nextInt(personalAdList.size());
            // Any exception while binding, such as a missing view or a failed cast, is swallowed;
            // the container is then left unchanged because clearing and adding come last.
            try {
                Glide.with(activity).load(personalAdList.get(random).iconUrl).into((ImageView)
                        adRootView.findViewById(R.id.adPersonalLogo));
                ((TextView) adRootView.findViewById(R.id.adPersonalDescription)).setText(personalAdList.get(random).name);
                ((RatingBar) adRootView.findViewById(R.id.adPersonalRating)).setRating(4f);
                // The logo and the call-to-action each get a listener built from the full list
                // together with the chosen index.
                adRootView.findViewById(R.id.adPersonalLogo).setOnClickListener(new PersonalLogoClickListener(this, activity, personalAds, random));
                ((TextView) adRootView.findViewById(R.id.adPersonalCallToAction)).setText("Install Now");
                ((TextView) adRootView.findViewById(R.id.adPersonalCallToAction)).setOnClickListener(new PersonalCallToActionClickListener(this, activity, personalAds, random));
                container2.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                container2.addView(adRootView, params);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows the predchamp entry from the stored JSON, and is also the fallback for the other
     * paths; if the entry cannot be read, the container's content is left as it was.
     */
    public final void showPredchampAd( Activity activity, ViewGroup container2) {
        Log.e("BigNativeQureka", "shoPredchampAd: ");
        // Made visible before parsing, so the description card is shown even when no data is
        // found.
        adRootView.findViewById(R.id.cvBigNativeDesc).setVisibility(View.VISIBLE);
        // Throws NullPointerException if getInstance returns null. AdManager.appContext is read on
        // the next line.
        Objects.requireNonNull(AdManager.getInstance(activity));
        SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        NativeAdData parsedData;
        try {
            // When nothing is stored under EXTRA_DATA, the default string does not parse, and the
            // catch below sets parsedData to null.
            JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
            if (extraData.has("failedBigNative")) {
                // getJSONObject and getString throw when a key is missing, so an entry lacking any
                // of the eight fields is discarded as a whole and never shown partially.
                JSONObject adJson = extraData.getJSONObject("failedBigNative").getJSONObject("predchamp");
                parsedData = new NativeAdData();
                parsedData.title = adJson.getString("title");
                parsedData.subtitle = adJson.getString("subtitle");
                parsedData.banners = adJson.getString("banners");
                parsedData.openLink = adJson.getString("openLink");
                parsedData.type = adJson.getString("type");
                parsedData.logo = adJson.getString("logo");
                parsedData.description = adJson.getString("description");
                parsedData.callToAction = adJson.getString("callToAction");
            } else {
                parsedData = null;
            }
        } catch (Exception e) {
            Log.e("TAG", "getQuizData: ", e);
            parsedData = null;
        }
        if (parsedData != null) {
            // Copied into an effectively final local so the anonymous click listener below can
            // capture it.
            NativeAdData adData = parsedData;
            // Logo holds comma-separated URLs and one is picked at random; for example
            // "a.png,b.png" splits into two and nextInt(2) picks index 0 or 1.
            String[] split = adData.logo.split(",");
            // split returns an empty array only when the string is all commas, such as ",",
            // because trailing empty pieces are dropped; an empty string still yields one empty
            // element, which is passed to Glide.
            if (split.length == 0) {
                adRootView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
            } else {
                // LogoLoadCallback sets the logo's click listener in onResourceReady and hides the logo in onLoadFailed.
                Glide.with(activity).load(split[new Random().nextInt(split.length)]).listener(new LogoLoadCallback(adData, activity)).into((ImageView) adRootView.findViewById(R.id.adBigNativeLogo));
            }
            // Banners use the same random pick, and BannerLoadCallback either wires the banner
            // click or hides the banner on failure.
            String[] split2 = adData.banners.split(",");
            if (split2.length == 0) {
                adRootView.findViewById(R.id.adBigNativeBanner).setVisibility(View.GONE);
            } else {
                Glide.with(activity).load(split2[new Random().nextInt(split2.length)]).listener(new BannerLoadCallback(adData, activity)).into((ImageView) adRootView.findViewById(R.id.adBigNativeBanner));
            }
            ((TextView) adRootView.findViewById(R.id.tvAdTitle)).setText(adData.title);
            ((TextView) adRootView.findViewById(R.id.tvAdDesc)).setText(adData.description);
            ((TextView) adRootView.findViewById(R.id.tvAdCallToAction)).setText(adData.callToAction);
            // The call-to-action opens the same type and link as the logo and banner clicks.
            adRootView.findViewById(R.id.tvAdCallToAction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinkOpenRequest request = new LinkOpenRequest();
                    request.type = adData.type;
                    request.openLink = adData.openLink;
                    LinkOpener.open( activity,
                            request);
                }
            });
            // The root view replaces the container's children only when data was parsed.
            container2.removeAllViews();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            container2.addView(adRootView, params);
        }
    }

    /**
     * Same flow as showPredchampAd, but it reads the qureka entry and uses the standalone
     * LogoLoadListener, BannerLoadListener and CallToActionClickListener classes, which reach
     * adRootView through this object.
     */
    private void showQurekaAd( Activity activity, ViewGroup container2) {
        Log.e("BigNativeQureka", "showQurekaAd: ");
        adRootView.findViewById(R.id.cvBigNativeDesc).setVisibility(View.VISIBLE);
        Objects.requireNonNull(AdManager.getInstance(activity));
        SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        // Stays null when the key is absent or parsing throws, which skips all the binding below.
        NativeAdData adData = null;
        try {
            JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
            if (extraData.has("failedBigNative")) {
                // A failedBigNative object without a qureka child throws here and ends in the
                // catch with adData still null.
                JSONObject adJson = extraData.getJSONObject("failedBigNative").getJSONObject("qureka");
                NativeAdData data = new NativeAdData();
                data.title = adJson.getString("title");
                data.subtitle = adJson.getString("subtitle");
                data.banners = adJson.getString("banners");
                data.openLink = adJson.getString("openLink");
                data.type = adJson.getString("type");
                data.logo = adJson.getString("logo");
                data.description = adJson.getString("description");
                data.callToAction = adJson.getString("callToAction");
                adData = data;
            }
        } catch (Exception e) {
            Log.e("TAG", "getQuizData: ", e);
        }
        if (adData != null) {
            String[] split = adData.logo.split(",");
            if (split.length == 0) {
                adRootView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
            } else {
                // Random pick from the comma-separated logo URLs. LogoLoadListener makes the logo
                // clickable in onResourceReady and hides it in onLoadFailed.
                Glide.with(activity).load(split[new Random().nextInt(split.length)]).listener(new LogoLoadListener(this, adData, activity)).into((ImageView) adRootView.findViewById(R.id.adBigNativeLogo));
            }
            String[] split2 = adData.banners.split(",");
            if (split2.length == 0) {
                adRootView.findViewById(R.id.adBigNativeBanner).setVisibility(View.GONE);
            } else {
                Glide.with(activity).load(split2[new Random().nextInt(split2.length)]).listener(new BannerLoadListener(this, adData, activity)).into((ImageView) adRootView.findViewById(R.id.adBigNativeBanner));
            }
            ((TextView) adRootView.findViewById(R.id.tvAdTitle)).setText(adData.title);
            ((TextView) adRootView.findViewById(R.id.tvAdDesc)).setText(adData.description);
            ((TextView) adRootView.findViewById(R.id.tvAdCallToAction)).setText(adData.callToAction);
            // The listener keeps only the ad data and activity, and opens the same link as the
            // logo and banner.
            adRootView.findViewById(R.id.tvAdCallToAction).setOnClickListener(new CallToActionClickListener(this, adData, activity));
            container2.removeAllViews();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            container2.addView(adRootView, params);
        }
    }

    /**
     * Inner class, so it reads the enclosing instance's adRootView; it carries the ad data and
     * activity that LogoAdClickListener reads when the logo is clicked.
     */
    public class LogoLoadCallback implements RequestListener {
        final NativeAdData adData;
        final Activity activity;

        LogoLoadCallback(NativeAdData adData, Activity activity) {
            this.adData = adData;
            this.activity = activity;
        }

        @Override
        public boolean onResourceReady(Object result, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // The click listener is attached only after the image arrives, so a logo that never
            // loads is never clickable.
            adRootView.findViewById(R.id.adBigNativeLogo).setOnClickListener(new LogoAdClickListener(this));
            // Returning false lets Glide still place the image into the logo view.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
            adRootView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Banner counterpart of LogoLoadCallback on the predchamp path; BannerAdClickListener reads
     * its ad data and activity.
     */
    public class BannerLoadCallback implements RequestListener {
        final NativeAdData adData;
        final Activity activity;

        BannerLoadCallback(NativeAdData adData, Activity activity) {
            this.adData = adData;
            this.activity = activity;
        }

        @Override
        public boolean onResourceReady(Object result, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // As with the logo, the banner becomes clickable only after a successful load; a
            // failed load hides it with GONE.
            adRootView.findViewById(R.id.adBigNativeBanner).setOnClickListener(new BannerAdClickListener(this));
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
            adRootView.findViewById(R.id.adBigNativeBanner).setVisibility(View.GONE);
            return false;
        }
    }
}
