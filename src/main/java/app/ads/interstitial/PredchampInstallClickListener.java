package app.ads.interstitial;

import android.os.CountDownTimer;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Install button of the Predchamp banner variant: the same steps as CenterStoreClickListener.
 */
public class PredchampInstallClickListener extends CenterStoreClickListener {

    public PredchampInstallClickListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        super(self, holder, countdown);
    }
}
