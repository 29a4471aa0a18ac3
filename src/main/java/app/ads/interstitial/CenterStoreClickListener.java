/*
 * Handles a click on the centred store control. It opens the ad's link via LinkOpener, stops the
 * optional countdown, clears AdManager.adShowing and finishes the interstitial with a fade.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;
import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

public class CenterStoreClickListener implements View.OnClickListener {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    /**
     * May be null, in which case the countdown steps in onClick are skipped.
     */
    public final CountDownTimer timer;

    public CenterStoreClickListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        timer = countdown;
    }


    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = adHolder.type;
        req.openLink = adHolder.openLink;
        LinkOpener.open(ad.activity, req);
        // Calling onFinish right after cancel applies the timer's end state straight away,
        // whatever time was left.
        if(timer != null){
            timer.cancel();
            timer.onFinish();
        }
        AdManager.adShowing = false;
        ad.finish();
        // Must follow finish to replace the default closing transition with fade_in and fadeout.
        ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
