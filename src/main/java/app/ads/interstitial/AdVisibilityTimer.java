/*
 * Keeps the interstitial's backPressBlocked flag set while the countdown runs and clears it at the
 * end, or whenever onFinish is called directly.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class AdVisibilityTimer extends CountDownTimer {

    public final FailedInterstitial ad;

    public AdVisibilityTimer(FailedInterstitial self, long total, long interval) {
        super(total, interval);
        ad = self;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ad.backPressBlocked = true;
    }

    @Override
    public void onFinish() {
        ad.backPressBlocked = false;
    }
}
