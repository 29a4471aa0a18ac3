package app.ads.interstitial;

import android.view.View;
import android.view.animation.Animation;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Shows the top ad card (cvTopAd) when its slide starts, as ZoomOutAnimationListener does, but
 * plays nothing when it ends.
 */
public class TopAdAnimationListener extends ZoomOutAnimationListener {

    public TopAdAnimationListener(FailedInterstitial self, View topAd) {
        super(self, topAd);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
