/*
 * Created by BannerAdLoadListener for a loaded banner. On click it opens the ad's link, ends any
 * countdown, clears AdManager.adShowing and closes the interstitial with a fade.
 */
package app.ads.interstitial;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

public class BannerCloseClickListener implements View.OnClickListener {

    public final BannerAdLoadListener holder;

    public BannerCloseClickListener(BannerAdLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = holder.adHolder.type;
        req.openLink = holder.adHolder.openLink;
        LinkOpener.open(holder.ad.activity, req);
        // cancel stops further ticks, and the direct onFinish call then applies the timer's end
        // state at once, which cancel alone would skip.
        if(holder.timer != null){
            holder.timer.cancel();
            holder.timer.onFinish();
        }
        AdManager.adShowing = false;
        holder.ad.finish();
        holder.ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
