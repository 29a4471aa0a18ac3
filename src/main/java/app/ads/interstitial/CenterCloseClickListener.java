/*
 * Handles a click in the centred layout. It opens the ad's link through LinkOpener, then stops any
 * countdown, clears AdManager.adShowing and finishes the interstitial with a fade transition.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;
import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

public class CenterCloseClickListener implements View.OnClickListener {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    public final CountDownTimer timer;

    public CenterCloseClickListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        // The countdown is optional and may be null; onClick checks for null before using it.
        timer = countdown;
    }


    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = adHolder.type;
        req.openLink = adHolder.openLink;
        LinkOpener.open(ad.activity, req);
        // cancel alone would stop the ticks without running the end state, so onFinish is called
        // right after it to apply that state immediately.
        if(timer != null){
            timer.cancel();
            timer.onFinish();
        }
        AdManager.adShowing = false;
        ad.finish();
        // Set right after finish so the closing uses fade_in and fadeout instead of the default
        // transition.
        ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
