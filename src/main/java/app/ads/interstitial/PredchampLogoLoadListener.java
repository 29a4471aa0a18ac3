package app.ads.interstitial;

import android.os.CountDownTimer;
import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import e3.e_2;
import f3.i_2;
import app.options.a_2;
import o2.r_2;

/**
 * Predchamp counterpart of LogoLoadListener: a(...) makes ivLogo open the ad's link; b(...) hides
 * it.
 */
public class PredchampLogoLoadListener implements e_2 {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    public final CountDownTimer timer;

    public PredchampLogoLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        timer = countdown;
    }

    @Override
    public boolean a(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        ad.findViewById(R.id.ivLogo).setOnClickListener(new PredchampInstallBannerClickListener(ad, adHolder, timer));
        return false;
    }

    @Override
    public boolean b(r_2 e, Object model, i_2 target, boolean isFirstResource) {
        ad.findViewById(R.id.ivLogo).setVisibility(View.GONE);
        return false;
    }
}
