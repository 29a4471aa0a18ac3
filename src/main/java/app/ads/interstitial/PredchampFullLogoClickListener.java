package app.ads.interstitial;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial.StoreClickTarget;

/**
 * Click on the Predchamp full-screen logo: the same steps as OuterStoreClickListener.
 */
public class PredchampFullLogoClickListener extends OuterStoreClickListener {

    public PredchampFullLogoClickListener(StoreClickTarget target) {
        super(target);
    }
}
