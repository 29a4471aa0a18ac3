package app.ads.interstitial;

import android.view.View;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Closes the Predchamp banner variant through onBackPressed, like the back key.
 */
public class PredchampCloseClickListener implements View.OnClickListener {

    public final FailedInterstitial ad;

    public PredchampCloseClickListener(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public void onClick(View v) {
        ad.onBackPressed();
    }
}
