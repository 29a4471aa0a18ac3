/*
 * Opens a native ad's link on click by copying its type and openLink into a new LinkOpenRequest
 * for LinkOpener. FailedSmallNative attaches it to the logo once the image finishes loading.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;

import app.ads.interstitial.NativeAdData;

import links.LinkOpenRequest;

import links.LinkOpener;

public class InnerLogoClickListener implements View.OnClickListener {
    public final NativeAdData ad;
    public final Activity activity;

    public InnerLogoClickListener(NativeAdData ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = ad.type;
        request.openLink = ad.openLink;
        LinkOpener.open(activity, request);
    }
}
