package app.ads.interstitial;

import android.os.CountDownTimer;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import f3.i_2;
import app.options.a_2;

/**
 * Predchamp counterpart of LogoLoadListener: a(...) makes ivLogo open the ad's link; b(...) hides
 * it, as there.
 */
public class PredchampLogoLoadListener extends LogoLoadListener {

    public PredchampLogoLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        super(self, holder, countdown);
    }

    @Override
    public boolean a(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        ad.findViewById(R.id.ivLogo).setOnClickListener(new PredchampInstallBannerClickListener(ad, adHolder, timer));
        return false;
    }
}
