/*
 * Saves the config server's JSON reply and then hands control back to the splash. Extra data and
 * the need_internet flag go through the editor it was given, app-open settings go to
 * AdManager.preferences, and ad ids, on/off values and promoted apps go into AdManager's static
 * fields. It then dismisses the retry dialog and calls one SplashCallback method: onUpdate,
 * onRedirect or onContinue. AdManager.preferences is used unchecked, so it must be set before a
 * reply arrives.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores the configuration that the config server sent, then asks for an update, moves to the
 * new app, or goes on, as the configuration says.
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final SplashCallback callback;
    /**
     * Fallbacks used when the reply carries no app_open_status or app_open_id.
     */
    public final boolean appOpenAdStatus;
    public final String appOpenAdId;
    /**
     * The installed version; a larger update_version in the reply triggers onUpdate.
     */
    public final int versionCode;

    public ConfigResponseListener(Activity activity, SharedPreferences.Editor editor, Dialog dialog, TextView retryButton,
                                  ADS_SplashActivity splashActivity, SplashCallback callback, boolean appOpenAdStatus,
                                  String appOpenAdId, int versionCode) {
        this.editor = editor;
        this.dialog = dialog;
        this.callback = callback;
        this.appOpenAdStatus = appOpenAdStatus;
        this.appOpenAdId = appOpenAdId;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject extraData = response.optJSONObject("EXTRA_DATA");
        editor.putString("EXTRA_DATA", extraData == null ? "" : extraData.toString());
        // The static flag is read later by ConnectionCheckTask and ConfigErrorListener in this
        // run; a missing key gives false.
        ADS_SplashActivity.needInternet = response.optBoolean("need_internet");
        editor.putBoolean("need_internet", ADS_SplashActivity.needInternet);
        editor.apply();

        // Without the keys the app-open ad keeps the settings stored before.
        AdManager.preferences.edit()
                .putBoolean("app_AppOpenAdStatus", response.optInt("app_open_status", appOpenAdStatus ? 1 : 0) == 1)
                .putString("AppOpenID", response.optString("app_open_id", appOpenAdId))
                .apply();

        // optInt gives 0 and optString gives "" for missing keys, so a reply without ad_status
        // turns every ad off.
        AdManager.adStatus = response.optInt("ad_status");
        AdManager.googleAdStatus = response.optInt("google_ad_status");
        AdManager.firstGoogleAdId = response.optString("google_interstitial_1");
        AdManager.secondGoogleAdId = response.optString("google_interstitial_2");
        AdManager.facebookInterstitialStatus = response.optInt("facebook_interstitial_status");
        AdManager.facebookInterstitialId = response.optString("facebook_interstitial_id");
        AdManager.nativeAdId = response.optString("native_ad_id");
        AdManager.personalAdStatus = response.optInt("personal_ads_status");
        // Cleared first, so each reply replaces the list instead of appending to entries from an
        // earlier fetch.
        AdManager.appList.clear();
        JSONArray apps = response.optJSONArray("personal_apps");
        for (int i = 0; apps != null && i < apps.length(); i++) {
            JSONObject app = apps.optJSONObject(i);
            AppInfo appInfo = new AppInfo();
            appInfo.name = app.optString("name");
            appInfo.packageName = app.optString("packageName");
            appInfo.iconUrl = app.optString("iconUrl");
            appInfo.description = app.optString("description");
            AdManager.appList.add(appInfo);
        }

        dialog.dismiss();
        String redirectApp = response.optString("redirect_app");
        // Update wins over redirect: update_version 12 against versionCode 10 calls onUpdate even
        // when redirect_app is set, and a missing update_version (0) never triggers it.
        if (response.optInt("update_version") > versionCode) {
            callback.onUpdate(response.optString("update_link"));
        } else if (!redirectApp.isEmpty()) {
            callback.onRedirect(redirectApp);
        } else {
            callback.onContinue();
        }
    }
}
