/*
 * Runs the interstitial's FadeIn on four centred content views, the description, star, Play Store
 * and close/install groups, all in one pass with no delay between them.
 */
package app.ads.interstitial;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class FadeInCentersRunnable implements Runnable {

    public final FailedInterstitial ad;

    public FadeInCentersRunnable(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public void run() {
        ad.FadeIn(ad.findViewById(R.id.adPersonalDescriptionCenter));
        ad.FadeIn(ad.findViewById(R.id.adPersonalLlStarCenter));
        ad.FadeIn(ad.findViewById(R.id.adPersonalLlPlayStoreCenter));
        ad.FadeIn(ad.findViewById(R.id.adPersonalLlCloseInstallBtnsCenter));
    }
}
