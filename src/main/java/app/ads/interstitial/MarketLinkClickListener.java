/*
 * Sends the user to the promoted app's store page. It stops any countdown first, then opens the
 * web store page for the package name at appList[appIndex]. If no activity can handle that, it
 * retries with a market: URI, and if that also fails it shows a toast and leaves the interstitial
 * open.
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

public class MarketLinkClickListener implements View.OnClickListener {

    public final FailedInterstitial ad;
    public final CountDownTimer timer;
    public final List appList;
    public final int appIndex;

    public MarketLinkClickListener(FailedInterstitial self, CountDownTimer countdown, List apps, int index) {
        ad = self;
        timer = countdown;
        appList = apps;
        appIndex = index;
    }

    @Override
    public void onClick(View v) {
        // The timer is optional. It is stopped and its end state applied now, whatever time is
        // left.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }

        try {
            // The element at appIndex is cast to AppInfo, so the list must hold an AppInfo there.
            // Its packageName is appended as the id parameter, followed by the English language
            // parameter.
            ad.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo) appList.get(appIndex)).packageName + "&hl=en")));
            // The flag is cleared and the interstitial finished only after startActivity returns,
            // so a failed launch leaves the ad on screen.
            AdManager.adShowing = false;
            ad.finish();
            ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
        } catch (ActivityNotFoundException exception) {
            try {
                // Fallback scheme for when nothing handles the web address. Any exception here,
                // not only ActivityNotFoundException, ends in the toast.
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
