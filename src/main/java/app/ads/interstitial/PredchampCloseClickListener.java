package app.ads.interstitial;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Closes the Predchamp banner variant: the same steps as BackPressClickListener.
 */
public class PredchampCloseClickListener extends BackPressClickListener {

    public PredchampCloseClickListener(FailedInterstitial self) {
        super(self);
    }
}
