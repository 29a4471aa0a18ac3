package app.ads.interstitial;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial.StoreClickTarget;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

/**
 * Click on the Predchamp full-screen logo, built from a StoreClickTarget. Opens the link, applies
 * the timer's end state and finishes, like the Outer listeners.
 */
public class PredchampFullLogoClickListener implements View.OnClickListener {

    public final StoreClickTarget outer;

    public PredchampFullLogoClickListener(StoreClickTarget target) {
        outer = target;
    }

    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = outer.adHolder.type;
        req.openLink = outer.adHolder.openLink;
        LinkOpener.open(outer.owner.activity, req);
        if(outer.timer != null){
            outer.timer.onFinish();
        }
        AdManager.adShowing = false;
        outer.owner.finish();
        outer.owner.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
