package app.ads.interstitial;

import android.os.CountDownTimer;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import e3.e_2;
import f3.i_2;
import app.options.a_2;
import o2.r_2;

/**
 * Attaches the banner's click handler from a(...). b(...) attaches nothing.
 */
public class BannerLoadListener implements e_2 {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    public final CountDownTimer timer;

    public BannerLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        timer = countdown;
    }



    @Override
    public boolean a(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        // The new listener holds this, so it sees adHolder and timer as they were passed to the
        // constructor.
        ad.findViewById(R.id.adBannerQureka).setOnClickListener(new CloseHolderClickListener(this));
        return false;
    }

    @Override
    public boolean b(r_2 e, Object model, i_2 target, boolean isFirstResource) {
        return false;
    }
}
