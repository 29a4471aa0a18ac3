package app.ads.interstitial;

import android.view.View;
import android.widget.TextView;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import e3.e_2;
import f3.i_2;
import app.options.a_2;
import o2.r_2;

/**
 * Center counterpart of ImageLoadListener. Its a(...) does nothing.
 */
public class CenterImageLoadListener implements e_2 {

    public final FailedInterstitial ad;

    public CenterImageLoadListener(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public boolean a(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean b(r_2 e, Object model, i_2 target, boolean isFirstResource) {
        // Hides the center icon and enlarges the center description to 35 sp, which is
        // setTextSize's default unit.
        ad.findViewById(R.id.cvPersonalImageIconCenter).setVisibility(View.GONE);
        ((TextView)ad.findViewById(R.id.adPersonalDescriptionCenter)).setTextSize(35.0f);
        return false;
    }
}
