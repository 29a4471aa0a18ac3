/*
 * Created by LogoLoadListener once the logo has loaded. It reads the ad data and countdown through
 * that listener, opens the link, ends the countdown and closes the interstitial with a fade.
 */
package app.ads.interstitial;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import ads.AdManager;
import links.LinkOpener;
import links.LinkOpenRequest;

public class CloseAdClickListener implements View.OnClickListener {

    public final LogoLoadListener holder;

    public CloseAdClickListener(LogoLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LinkOpenRequest req = new LinkOpenRequest();
        req.type = holder.adHolder.type;
        req.openLink = holder.adHolder.openLink;
        LinkOpener.open(holder.ad.activity, req);
        // A null timer is skipped. Otherwise cancel stops the ticks and onFinish applies the end
        // state immediately.
        if(holder.timer != null){
            holder.timer.cancel();
            holder.timer.onFinish();
        }
        AdManager.adShowing = false;
        holder.ad.finish();
        holder.ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
    }
}
