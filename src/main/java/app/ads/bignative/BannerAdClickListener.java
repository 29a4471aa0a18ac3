/*
 * Opens the banner ad's link on click: it copies the type and open link from its
 * BannerLoadCallback's ad data into a LinkOpenRequest and passes it to LinkOpener with that
 * callback's activity.
 */
package app.ads.bignative;

import android.view.View;

import links.LinkOpenRequest;

import links.LinkOpener;

public class BannerAdClickListener implements View.OnClickListener {
    public final BigNativeAdView.BannerLoadCallback listener;

    public BannerAdClickListener(BigNativeAdView.BannerLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = listener.adData.type;
        request.openLink = listener.adData.openLink;
        LinkOpener.open(listener.activity,
                request);
    }
}
