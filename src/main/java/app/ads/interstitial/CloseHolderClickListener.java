/*
 * Created by BannerLoadListener for the loaded banner. On click it opens the ad's link, ends any
 * countdown through that listener, clears AdManager.adShowing and finishes the interstitial with a
 * fade.
 */
package app.ads.interstitial;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

public class CloseHolderClickListener implements View.OnClickListener {

    public final BannerLoadListener holder;

    public CloseHolderClickListener(BannerLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = holder.adHolder.type;
        req.openLink = holder.adHolder.openLink;
        LinkOpener.open(holder.ad.activity, req);
        // The countdown is optional. When present it is cancelled, and its end state is forced by
        // calling onFinish directly.
        if(holder.timer != null){
            holder.timer.cancel();
            holder.timer.onFinish();
        }
        AdManager.adShowing = false;
        holder.ad.finish();
        holder.ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
