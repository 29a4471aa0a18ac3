/*
 * Click handler for the Qureka call-to-action button: it builds a LinkOpenRequest from the stored
 * ad data's type and open link and hands it to LinkOpener together with the stored activity.
 */
package app.ads.bignative;

import android.app.Activity;
import android.view.View;

import app.ads.interstitial.NativeAdData;

import links.LinkOpenRequest;

import links.LinkOpener;

public class CallToActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final NativeAdData adData;
    public CallToActionClickListener(BigNativeAdView bigNativeAdView, NativeAdData adData, Activity activity) {
        this.adData = adData;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LinkOpenRequest request = new LinkOpenRequest();
        request.type = adData.type;
        request.openLink = adData.openLink;
        LinkOpener.open(activity,request);
    }
}
