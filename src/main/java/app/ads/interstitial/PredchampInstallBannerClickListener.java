package app.ads.interstitial;

import android.os.CountDownTimer;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Call to action of the Predchamp banner variant: the same steps as CenterCloseClickListener.
 */
public class PredchampInstallBannerClickListener extends CenterCloseClickListener {

    public PredchampInstallBannerClickListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        super(self, holder, countdown);
    }
}
