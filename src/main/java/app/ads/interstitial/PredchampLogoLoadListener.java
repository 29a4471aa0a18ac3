/*
 * Logo load listener for the Predchamp banner: once the logo image is ready, tapping ivLogo runs
 * the banner's call-to-action listener, and load failure is handled as the parent class does.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import com.bumptech.glide.request.target.Target;
import app.options.DataSource;

/**
 * Predchamp counterpart of LogoLoadListener: onResourceReady makes ivLogo open the ad's link;
 * onLoadFailed hides it, as there.
 */
public class PredchampLogoLoadListener extends LogoLoadListener {

    public PredchampLogoLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        super(self, holder, countdown);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // ad, adHolder and timer are the fields the super constructor set, passed on unchanged.
        ad.findViewById(R.id.ivLogo).setOnClickListener(new PredchampInstallBannerClickListener(ad, adHolder, timer));
        return false;
    }
}
