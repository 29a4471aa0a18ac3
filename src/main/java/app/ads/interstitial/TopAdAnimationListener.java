package app.ads.interstitial;

import android.view.View;
import android.view.animation.Animation;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

/**
 * Shows the top ad card (cvTopAd) when its slide starts.
 */
public class TopAdAnimationListener implements Animation.AnimationListener {

    public final FailedInterstitial ad;
    public final View view;

    public TopAdAnimationListener(FailedInterstitial self, View topAd) {
        ad = self;
        view = topAd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
