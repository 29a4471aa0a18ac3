/*
 * Glide callback for the banner image that attaches a CloseHolderClickListener. That listener
 * reaches back through this object for the interstitial, the ad's type and link, and the optional
 * countdown once the banner is tapped.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.options.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Attaches the banner's click handler from onResourceReady. onLoadFailed attaches nothing.
 */
public class BannerLoadListener implements RequestListener {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    /**
     * May be null; the click handler checks for null before cancelling it and forcing its end
     * state.
     */
    public final CountDownTimer timer;

    public BannerLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        timer = countdown;
    }



    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        ad.findViewById(R.id.adBannerQureka).setOnClickListener(new CloseHolderClickListener(this));
        // false hands the resource back to Glide to display normally, so this listener only adds
        // click behaviour on top of the usual load.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
