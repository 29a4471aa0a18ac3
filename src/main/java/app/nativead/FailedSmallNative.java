/*
 * Builds a fallback small native ad view inside a given container and chooses what to show from
 * the static AdManager.nativeAdIndex rotation. The constructor inflates the layout and fills it by
 * branch. Case 1 parses an ad from the EXTRA_DATA JSON in the ad_pref preferences. Case 2 shows a
 * random entry from AdManager's app list when personal ads are enabled, and otherwise calls
 * showPredchampAd like the default branch. Afterwards the index advances cyclically and the view
 * replaces the container's content. The listener classes in this package read adView and the
 * parsed NativeAdData to open links through LinkOpener.
 */
package app.nativead;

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

import app.ads.interstitial.NativeAdData;
import app.options.DataSource;

import ads.AdManager;
import ads.AppInfo;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;

import links.LinkOpenRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

import links.LinkOpener;

/*
 * This view shows a fallback small native ad.
 */
public class FailedSmallNative {

    /* Class variables */
    public Activity activity;

    /**
     * Inflated only when ads are enabled and null otherwise, so showPredchampAd and
     * ImageLoadListener, which both read it, need the constructor's inflation to have run.
     */
    public View adView;
    public ViewGroup container;



    /* Constructor to create a small native ad .
     *
     * @param activity activity inside the ad will be generated
     *
     * @param container is the view holding this small native view .
     *
     */
    public FailedSmallNative(Activity activity, ViewGroup container){
        /* Assigning instances */
        this.activity = activity;
        this.container = container;

        /* Show the ad only when ads are enabled. */
        if (AdManager.getInstance(activity).isEnabled()){

            /* Making the container visible */
            container.setVisibility(View.VISIBLE);

            /* Inflating the small native layout */
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated with no parent, so the XML root's layout params are dropped; the explicit
            // MATCH_PARENT/WRAP_CONTENT params passed to addView supply width and height instead.
            this.adView = inflater.inflate(R.layout.failed_small_native,null);

            /* The ad type shown rotates between 1 and 3 */
            switch (AdManager.nativeAdIndex){
                // Case 1 fills the description card with an ad parsed from shared preferences.
                case 1: {
                    adView.findViewById(R.id.cvBigNativeDesc).setVisibility(View.VISIBLE);
                    // Throws NullPointerException if no AdManager instance comes back, before the
                    // static appContext is used on the next line.
                    Objects.requireNonNull(AdManager.getInstance(activity));
                    // The preference file name and key must match wherever EXTRA_DATA is written.
                    SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
                    NativeAdData ad = null;
                    try {
                        // A missing EXTRA_DATA value, or one that is not a JSON object, makes this
                        // constructor throw; the catch below then leaves ad null.
                        JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
                        // Without the failedSmallNative key, ad stays null too. When the key is
                        // present, each of the eight string fields must exist, or getString
                        // throws.
                        if (extraData.has("failedSmallNative")) {
                            JSONObject adJson = extraData.getJSONObject("failedSmallNative").getJSONObject("qureka");
                            NativeAdData parsed = new NativeAdData();
                            parsed.title = adJson.getString("title");
                            parsed.subtitle = adJson.getString("subtitle");
                            parsed.banners = adJson.getString("banners");
                            parsed.openLink = adJson.getString("openLink");
                            parsed.type = adJson.getString("type");
                            parsed.logo = adJson.getString("logo");
                            parsed.description = adJson.getString("description");
                            parsed.callToAction = adJson.getString("callToAction");
                            // Assigned only after every field has parsed, so a partly read ad
                            // never reaches the views.
                            ad = parsed;
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "getQuizData: ", e);
                    }
                    // A null ad hides the container, although adView is still added to it after
                    // the switch.
                    if (ad == null) {
                        container.setVisibility(View.GONE);
                    } else {
                        // logo holds comma-separated image URLs, and one is picked at random per
                        // view; for example "a.png,b.png" picks index 0 or 1. The array is empty
                        // only when the string is nothing but commas, such as ",,", because split
                        // drops trailing empty strings.
                        String[] logos = ad.logo.split(",");
                        if (logos.length == 0) {
                            adView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                        } else {
                            // ImageLoadListener makes the logo clickable once the image loads, or
                            // hides the logo if loading fails.
                            Glide.with(activity).load(logos[new Random().nextInt(logos.length)]).listener(new ImageLoadListener(this, ad, activity))
                                    .into((ImageView) adView.findViewById(R.id.adBigNativeLogo));
                        }
                        ((TextView) adView.findViewById(R.id.tvAdTitle)).setText(ad.title);
                        ((TextView) adView.findViewById(R.id.tvAdDesc)).setText(ad.description);
                        ((TextView) adView.findViewById(R.id.tvAdCallToAction)).setText(ad.callToAction);
                        // The call-to-action text opens the same link as the logo, through
                        // CallToActionClickListener.
                        adView.findViewById(R.id.tvAdCallToAction)
                                .setOnClickListener(new CallToActionClickListener(this, ad, activity));
                    }
                    break;
                }
                // Case 2 shows the personal app promotion when personal ads are enabled; otherwise
                // it shows the same ad as the default branch.
                case 2: {
                    if (!AdManager.getInstance(activity).isPersonalAdEnabled()) {
                        showPredchampAd(activity, container);
                        if (++AdManager.nativeAdIndex > 3) {
                            AdManager.nativeAdIndex = 1;
                        }
                    } else {
                        Log.e("BigNativeQureka", "showPersonalAd: ");
                        adView.findViewById(R.id.llBigNAtivePersonal).setVisibility(View.VISIBLE);
                        // getAppList must return an ArrayList, because the cast on the next line
                        // throws ClassCastException for any other List, and that cast sits outside
                        // the try below.
                        List<AppInfo> apps = AdManager.getInstance(activity).getAppList();
                        ArrayList<AppInfo> appList = (ArrayList<AppInfo>) apps;
                        if (appList.size() != 0 && !appList.isEmpty()) {
                            // One random app feeds the icon, the description and both click
                            // listeners, which get the same index so they open the same app.
                            int index = new Random().nextInt(appList.size());
                            // Any exception while filling these views leaves the card partly
                            // filled, and the container stays visible.
                            try {
                                Glide.with(activity).load(appList.get(index).iconUrl)
                                        .into((ImageView) adView.findViewById(R.id.adPersonalLogo));
                                ((TextView) adView.findViewById(R.id.adPersonalDescription))
                                        .setText(appList.get(index).description);
                                ((RatingBar) adView.findViewById(R.id.adPersonalRating)).setRating(4.0F);
                                adView.findViewById(R.id.adPersonalLogo)
                                        .setOnClickListener(new PersonalLogoClickListener(this, activity, apps, index));
                                ((TextView) adView.findViewById(R.id.adPersonalCallToAction)).setText("Install Now");
                                ((TextView) adView.findViewById(R.id.adPersonalCallToAction))
                                        .setOnClickListener(new PersonalInstallClickListener(this, activity, apps, index));
                            } catch (Exception e) {
                                // Failures while filling the personal ad are ignored.
                            }
                        } else {
                            // An empty app list hides the container.
                            container.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                // Indexes other than 1 and 2, including 3 and out-of-range values, show the
                // preferences-backed ad from showPredchampAd.
                default:
                    showPredchampAd(activity,container);
                    break;
            }

            // Advances the shared rotation for the next instance: 1 becomes 2, 2 becomes 3, and 3
            // or any larger value wraps to 1. A value of 0 takes the default branch and then lands
            // on 1.
            int showState = AdManager.nativeAdIndex+1;
            if(showState > 3){
                showState = 1;
            }

            AdManager.nativeAdIndex = showState;
            /* Replacing the container's content */
            container.removeAllViews();

            /* Adding the ad view with its layout parameters */
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Runs even when a branch hid the container, so the view is attached but not shown.
            container.addView(adView,layoutParams);

        }
    }

    /**
     * Fills adView with the ad stored under the second nested key of failedSmallNative, and hides
     * the container when that ad is absent or fails to parse. Callers must ensure adView is
     * already inflated, or findViewById on null throws. The activity and container parameters are
     * used here rather than the fields.
     */
    public final void showPredchampAd(Activity activity, ViewGroup container) {
        Log.e("BigNativeQureka", "shoPredchampAd: ");
        View bigNativeDesc = adView.findViewById(R.id.cvBigNativeDesc);
        bigNativeDesc.setVisibility(View.VISIBLE);

        Objects.requireNonNull(AdManager.getInstance(activity));
        SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        // Assigned on every path (parsed, key missing, or exception), so the null check below
        // always sees a definite value.
        NativeAdData ad;
        try {
            JSONObject extraData = new JSONObject(sharedPreferences.getString("EXTRA_DATA", ""));
            if (extraData.has("failedSmallNative")) {
                JSONObject adJson = extraData.getJSONObject("failedSmallNative").getJSONObject("predchamp");
                ad = new NativeAdData();
                ad.title = adJson.getString("title");
                ad.subtitle = adJson.getString("subtitle");
                ad.banners = adJson.getString("banners");
                ad.openLink = adJson.getString("openLink");
                ad.type = adJson.getString("type");
                ad.logo = adJson.getString("logo");
                ad.description = adJson.getString("description");
                ad.callToAction = adJson.getString("callToAction");
            } else {
                ad = null;
            }
        } catch (Exception e) {
            Log.e("TAG", "getQuizData: ", e);
            ad = null;
        }

        if (ad == null) {
            container.setVisibility(View.GONE);
        } else {

            String logoStr = ad.logo;
            String[] logos = logoStr.split(",");
            // Final copy so the anonymous listeners below can capture it; ad itself is assigned on
            // several paths and cannot be captured.
            final NativeAdData shownAd = ad;
            if (logos.length == 0) {
                adView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
            } else {
                // Picks one comma-separated logo URL at random, as in case 1.
                int index = new Random().nextInt(logos.length);
                Glide
                        .with(activity)
                        .load(logos[index])
                        .listener(new RequestListener() {
                            // The logo becomes clickable only after its image loads; returning
                            // false lets Glide still place the image in the target.
                            @Override
                            public boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                adView.findViewById(R.id.adBigNativeLogo).setOnClickListener(new InnerLogoClickListener(shownAd, activity));
                                return false;
                            }

                            // On failure the logo is hidden; returning false keeps Glide's default
                            // failure handling.
                            @Override
                            public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                                adView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into((ImageView) adView.findViewById(R.id.adBigNativeLogo));
            }


            ((TextView) adView.findViewById(R.id.tvAdTitle)).setText(ad.title);
            ((TextView) adView.findViewById(R.id.tvAdDesc)).setText(ad.description);
            ((TextView) adView.findViewById(R.id.tvAdCallToAction)).setText(ad.callToAction);

            // Inline counterpart of CallToActionClickListener that opens shownAd's link with the
            // activity parameter.
            adView.findViewById(R.id.tvAdCallToAction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkOpenRequest request = new LinkOpenRequest();
                    request.type = shownAd.type;
                    request.openLink = shownAd.openLink;
                    LinkOpener.open(activity, request);
                }
            });
        }
    }

}
