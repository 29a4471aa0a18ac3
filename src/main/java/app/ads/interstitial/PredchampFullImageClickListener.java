package app.ads.interstitial;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial.CloseClickTarget;

/**
 * Click on the Predchamp full-screen image: the same steps as OuterCloseClickListener.
 */
public class PredchampFullImageClickListener extends OuterCloseClickListener {

    public PredchampFullImageClickListener(CloseClickTarget target) {
        super(target);
    }
}
