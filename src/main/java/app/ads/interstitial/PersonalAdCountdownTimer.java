package app.ads.interstitial;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Holds the personal ad open (backPressBlocked) while its views slide in, as AdVisibilityTimer
 * does for the centred one.
 */
public class PersonalAdCountdownTimer extends AdVisibilityTimer {

    public PersonalAdCountdownTimer(FailedInterstitial self, long total, long interval) {
        super(self, total, interval);
    }
}
