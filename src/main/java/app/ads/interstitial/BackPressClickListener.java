/*
 * Forwards any click on the view it is attached to into the interstitial's onBackPressed, so
 * tapping that view acts like pressing the back key.
 */
package app.ads.interstitial;

import android.view.View;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class BackPressClickListener implements View.OnClickListener {

    public final FailedInterstitial ad;

    public BackPressClickListener(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public void onClick(View v) {
        ad.onBackPressed();
    }
}
