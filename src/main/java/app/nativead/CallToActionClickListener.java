/*
 * Click handler for the call-to-action text. Each click copies the ad's type and openLink into a
 * new LinkOpenRequest and passes it to LinkOpener with the stored activity, so no request state
 * carries over between clicks.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;

import app.ads.interstitial.NativeAdData;

import links.LinkOpenRequest;

import links.LinkOpener;

public class CallToActionClickListener implements View.OnClickListener {
    public final NativeAdData ad;
    public final Activity activity;

    public CallToActionClickListener(FailedSmallNative failedSmallNative, NativeAdData ad, Activity act) {

        this.ad = ad;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = ad.type;
        request.openLink = ad.openLink;
        LinkOpener.open(activity, request);
    }
}
