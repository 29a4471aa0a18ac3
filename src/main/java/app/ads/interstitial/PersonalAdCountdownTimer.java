package app.ads.interstitial;

import android.os.CountDownTimer;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Holds the personal ad open (backPressBlocked) while its views slide in.
 */
public class PersonalAdCountdownTimer extends CountDownTimer {

    public final FailedInterstitial ad;

    public PersonalAdCountdownTimer(FailedInterstitial self, long total, long interval) {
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
