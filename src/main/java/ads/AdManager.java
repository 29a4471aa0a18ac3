package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.ads.bignative.BigNativeAdView;
import app.nativead.FailedSmallNative;

import com.facebook.ads.InterstitialAd;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import java.util.ArrayList;
import java.util.List;


/**
 * Holds the ad configuration that the splash fetched and shows the ads: native slots get a
 * fallback native ad, interstitial requests show a loaded network ad or the fallback
 * FailedInterstitial, as often as the random counters that the splash sets allow.
 */
public class AdManager {

    public static AdManager instance;
    public static Context appContext;
    public static Activity currentActivity;
    public static SharedPreferences preferences;

    // Values of the configuration; 1 means on.
    public static int adStatus, googleAdStatus, facebookInterstitialStatus, personalAdStatus;
    public static String firstGoogleAdId = "", secondGoogleAdId = "", facebookInterstitialId = "", nativeAdId = "";
    public static ArrayList<AppInfo> appList = new ArrayList<>();

    // The splash draws these: the first interstitial shows on call randomAdCount, the next ones
    // after randomAdIntervalFirst and randomAdIntervalSecond calls in turn.
    public static int randomAdCount, randomAdIntervalFirst, randomAdIntervalSecond;
    public static int adClickCount, shownAdCount;

    // Rotations of the fallback ads, each 1 to 3 (adTypeIndex 1 to 6).
    public static int adRotation = 1, nativeAdIndex = 1, adTypeIndex = 1;
    public static boolean adShowing;

    public com.google.android.gms.ads.InterstitialAd firstGoogleAd, secondGoogleAd;
    public InterstitialAd facebookInterstitial;
    public AdCallback pendingCallback;

    public interface AdCallback {
        void onComplete();
    }

    public interface AdListener {
        void onAdFinished();
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        appContext = context.getApplicationContext();
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        return instance;
    }

    public boolean isEnabled() {
        return adStatus == 1;
    }

    public boolean isPersonalAdEnabled() {
        return personalAdStatus == 1;
    }

    public List<AppInfo> getAppList() {
        return appList;
    }

    public void showNativeAd(ViewGroup container, String adId, String unused) {
        new BigNativeAdView(currentActivity, container);
    }

    public void showNativeBannerAd(ViewGroup container, String adId, String unused) {
        new FailedSmallNative(currentActivity, container);
    }

    public void showInterstitialAd(Activity activity, final AdListener listener) {
        showInterstitial(activity, new AdCallback() {
            @Override
            public void onComplete() {
                listener.onAdFinished();
            }
        });
    }

    public void showAd(Activity activity, AdCallback callback) {
        showInterstitial(activity, callback);
    }

    public void showBackInterstitial(Activity activity, AdCallback callback) {
        showInterstitial(activity, callback);
    }

    /**
     * Counts the request and, when its turn has come, shows the first loaded network ad, else
     * the fallback interstitial; the callback runs once the ad is over, or at once when none
     * shows.
     */
    public void showInterstitial(Activity activity, AdCallback callback) {
        if (!isEnabled() || adShowing || !countsForAd()) {
            callback.onComplete();
            return;
        }
        pendingCallback = callback;
        adShowing = true;
        if (firstGoogleAd != null && firstGoogleAd.isLoaded()) {
            firstGoogleAd.show(activity);
        } else if (secondGoogleAd != null && secondGoogleAd.isLoaded()) {
            secondGoogleAd.show(activity);
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else {
            activity.startActivity(new Intent(activity, FailedInterstitial.class));
        }
    }

    public boolean countsForAd() {
        adClickCount++;
        int due = shownAdCount == 0 ? randomAdCount
                : shownAdCount % 2 == 1 ? randomAdIntervalFirst : randomAdIntervalSecond;
        if (adClickCount < due) {
            return false;
        }
        adClickCount = 0;
        shownAdCount++;
        return true;
    }

    /**
     * An interstitial was closed: the caller that asked for it goes on.
     */
    public void onAdDismissed() {
        adShowing = false;
        AdCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
