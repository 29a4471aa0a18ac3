/*
 * Turns a click on the attached view into a call to the interstitial's onBackPressed, the same
 * response the back key produces.
 */
package app.ads.interstitial;

import android.view.View;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class BackPressClickListenerB implements View.OnClickListener {

    public final FailedInterstitial ad;

    public BackPressClickListenerB(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public void onClick(View v) {
        ad.onBackPressed();
    }
}
