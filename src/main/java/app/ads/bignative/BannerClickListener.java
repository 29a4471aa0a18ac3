/*
 * Opens the banner ad's link on click by building a LinkOpenRequest from the owning
 * BannerLoadListener's ad type and open link and handing it to LinkOpener with that listener's
 * activity.
 */
package app.ads.bignative;

import android.view.View;

import links.LinkOpenRequest;

import links.LinkOpener;

public class BannerClickListener implements View.OnClickListener {
    public final BannerLoadListener owner;

    public BannerClickListener(BannerLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = owner.adData.type;
        request.openLink = owner.adData.openLink;
        LinkOpener.open(owner.activity,request);
    }
}
