/*
 * Listens to the Glide load of the banner image. Only after a successful load does it make
 * adBannerQureka clickable, through a BannerCloseClickListener. That click listener reads the
 * interstitial, the ad data and the countdown stored here.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.options.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class BannerAdLoadListener implements RequestListener {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    /**
     * Optional countdown that may be null; the click handler tests for null before stopping it.
     */
    public final CountDownTimer timer;

    public BannerAdLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        timer = countdown;
    }



    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        ad.findViewById(R.id.adBannerQureka).setOnClickListener(new BannerCloseClickListener(this));
        // Returning false lets Glide deliver the image to its target as usual. A failed load
        // leaves the banner with no click handler.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
