/*
 * Opens the store page of the app at appList[appIndex] and, once a launch succeeds, clears
 * AdManager.adShowing and finishes the interstitial. The web listing is tried before a market:
 * URI, and a toast appears if both fail.
 */
package app.ads.interstitial;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import ads.AdManager;
import ads.AppInfo;
import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import java.util.List;

public class StoreLinkClickListener implements View.OnClickListener {

    public final FailedInterstitial ad;
    public final CountDownTimer timer;
    public final List appList;
    public final int appIndex;

    public StoreLinkClickListener(FailedInterstitial self, CountDownTimer countdown, List apps, int index) {
        ad = self;
        timer = countdown;
        appList = apps;
        appIndex = index;
    }

    @Override
    public void onClick(View v) {
        // The countdown is optional. When set, it is cancelled and its onFinish is run at once so
        // its end state does not wait for the timer.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }

        try {
            // The AppInfo cast requires that the list holds an AppInfo at appIndex. Its
            // packageName fills the id parameter of the web listing, followed by the English
            // language parameter.
            ad.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo) appList.get(appIndex)).packageName + "&hl=en")));
            // Runs only when startActivity succeeds, so the ad remains showing if the web listing
            // has no handler.
            AdManager.adShowing = false;
            ad.finish();
            ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
        } catch (ActivityNotFoundException exception) {
            try {
                // Fallback after ActivityNotFoundException. Any exception from this attempt leads
                // to the toast, and the interstitial stays open.
                ad.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((AppInfo) appList.get(appIndex)).packageName)));
                AdManager.adShowing = false;
                ad.finish();
                ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
            } catch (Exception ignored) {
                Toast.makeText(ad.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
