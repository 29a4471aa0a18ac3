package app.ads.bignative;

import android.view.View;

import links.LinkOpenRequest;

import utils.LinkOpener;

/**
 * Opens the link for the showPredchampAd logo. Ad data and activity are read from the
 * LogoLoadCallback that created it.
 */
public class LogoAdClickListener implements View.OnClickListener {
    public final BigNativeAdView.LogoLoadCallback listener;

    public LogoAdClickListener(BigNativeAdView.LogoLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = listener.adData.type;
        request.link = listener.adData.openLink;
        LinkOpener.open(listener.activity,
                request);
    }
}
