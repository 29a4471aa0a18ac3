/*
 * Passes the four personal content views of the interstitial to its slideInFromBottom with the
 * rising values 800, 1000, 1200 and 1500, so each later view gets a larger value.
 */
package app.ads.interstitial;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class RevealViewsRunnable implements Runnable {

    public final FailedInterstitial ad;

    public RevealViewsRunnable(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public void run() {
        ad.slideInFromBottom(ad.findViewById(R.id.adPersonalDescription), 800);
        ad.slideInFromBottom(ad.findViewById(R.id.adPersonalLlStar), 1000);
        ad.slideInFromBottom(ad.findViewById(R.id.adPersonalLlPlayStore), 1200);
        ad.slideInFromBottom(ad.findViewById(R.id.adPersonalLlCloseInstallBtns), 1500);
    }
}
