/*
 * Opens the ad link when the predchamp-path logo is clicked, taking the type and open link from
 * the LogoLoadCallback's ad data and passing the request to LinkOpener with that callback's
 * activity.
 */
package app.ads.bignative;

import android.view.View;

import links.LinkOpenRequest;

import links.LinkOpener;

public class LogoAdClickListener implements View.OnClickListener {
    public final BigNativeAdView.LogoLoadCallback listener;

    public LogoAdClickListener(BigNativeAdView.LogoLoadCallback listener) {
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
