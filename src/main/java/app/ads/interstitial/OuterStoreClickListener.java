/*
 * Handles a click using the ad data, countdown and owning interstitial of a
 * FailedInterstitial.StoreClickTarget. It opens the link, stops the countdown, clears
 * AdManager.adShowing and finishes the owner.
 */
package app.ads.interstitial;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial.StoreClickTarget;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

public class OuterStoreClickListener implements View.OnClickListener {

    public final StoreClickTarget outer;

    public OuterStoreClickListener(StoreClickTarget target) {
        outer = target;
    }

    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = outer.adHolder.type;
        req.openLink = outer.adHolder.openLink;
        LinkOpener.open(outer.owner.activity, req);
        // cancel alone would skip the end state, so onFinish is invoked directly to apply it now.
        if(outer.timer != null){
            outer.timer.cancel();
            outer.timer.onFinish();
        }
        AdManager.adShowing = false;
        outer.owner.finish();
        outer.owner.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
