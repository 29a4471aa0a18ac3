/*
 * Opens the Play Store listing for the app at appList[appIndex] and closes the interstitial. It
 * stops any countdown first, tries the web listing, falls back to a market: URI, and shows a toast
 * if neither can be opened.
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

public class PlayStoreClickListener implements View.OnClickListener {

    public final  FailedInterstitial ad;
    public final CountDownTimer timer;
    public final List appList;
    public final int appIndex;

    public PlayStoreClickListener(FailedInterstitial self, CountDownTimer countdown, List apps, int index) {
        ad = self;
        timer = countdown;
        appList = apps;
        appIndex = index;
    }



    @Override
    public void onClick(View v) {

        // A null timer is allowed. Otherwise it is cancelled and its end state is applied
        // immediately rather than after the remaining time.
        if (timer != null){
            timer.cancel();
            timer.onFinish();
        }

        try {
            // Requires an AppInfo at appIndex. Its packageName becomes the id parameter of the web
            // listing address, with English as the language parameter.
            ad.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo) appList.get(appIndex)).packageName+"&hl=en")));
            // Reached only if startActivity did not throw, so the ad stays open when the web
            // listing cannot be launched.
            AdManager.adShowing = false;
            ad.finish();
            ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
        } catch (ActivityNotFoundException anfe) {
            try {
                // Second attempt with the market scheme after ActivityNotFoundException. Any
                // failure here shows the long toast and keeps the interstitial open.
                ad.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((AppInfo) appList.get(appIndex)).packageName)));
                AdManager.adShowing = false;
                ad.finish();
                ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
            } catch (Exception e) {
                Toast.makeText(ad.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
