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
 * a(...) makes ivLogo clickable; b(...) hides it.
 */
public class LogoLoadListener implements e_2 {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    public final CountDownTimer timer;

    public LogoLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        timer = countdown;
    }



    @Override
    public boolean a(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        // The logo has no click handler until this runs. Passing this lets the listener reach ad,
        // adHolder and timer.
        ad.findViewById(R.id.ivLogo).setOnClickListener(new CloseAdClickListener(this));
        return false;
    }

    @Override
    public boolean b(r_2 e, Object model, i_2 target, boolean isFirstResource) {
        ad.findViewById(R.id.ivLogo).setVisibility(View.GONE);
        return false;
    }
}
