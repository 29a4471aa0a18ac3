/*
 * Handles a click using the ad data, countdown and owning interstitial held by a
 * FailedInterstitial.CloseClickTarget. It opens the ad's link, stops the countdown and finishes
 * the owner with a fade.
 */
package app.ads.interstitial;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial.CloseClickTarget;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

public class OuterCloseClickListener implements View.OnClickListener {

    public final CloseClickTarget outer;

    public OuterCloseClickListener(CloseClickTarget target) {
        outer = target;
    }

    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = outer.adHolder.type;
        req.openLink = outer.adHolder.openLink;
        LinkOpener.open(outer.owner.activity, req);
        // With a countdown present, cancel halts its ticks and onFinish applies the end state at
        // once.
        if(outer.timer != null){
            outer.timer.cancel();
            outer.timer.onFinish();
        }
        AdManager.adShowing = false;
        outer.owner.finish();
        outer.owner.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
