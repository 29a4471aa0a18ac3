/*
 * Shows its view when the watched animation starts and, when that animation ends, starts the
 * zoom_out animation on the same view. fillAfter keeps the view in its final transformed state.
 */
package app.ads.interstitial;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class ZoomOutAnimationListener implements Animation.AnimationListener {

    public final FailedInterstitial ad;
    public final View view;

    public ZoomOutAnimationListener(FailedInterstitial self, View iconLlBg) {
        ad = self;
        view = iconLlBg;
    }



    @Override
    public void onAnimationStart(Animation animation) {
        // The view may be hidden beforehand; it becomes visible exactly when the first animation
        // begins.
        view.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // A new zoom_out Animation is loaded with the application context each time the watched
        // animation ends.
        Animation animZoomoutSetTwo= AnimationUtils.loadAnimation(ad.getApplicationContext(),R.anim.zoom_out);
        animZoomoutSetTwo.setFillAfter(true);
        view.startAnimation(animZoomoutSetTwo);
    }
}
