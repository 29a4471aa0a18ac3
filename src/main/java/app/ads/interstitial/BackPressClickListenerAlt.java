/*
 * Routes a click on its view to the interstitial's onBackPressed, giving that view the same effect
 * as the back key.
 */
package app.ads.interstitial;

import android.view.View;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class BackPressClickListenerAlt implements View.OnClickListener {

    public final FailedInterstitial ad;

    public BackPressClickListenerAlt(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public void onClick(View v) {
        ad.onBackPressed();
    }
}
