/*
 * Handles the Glide load of the ivLogo image. A successful load attaches a CloseAdClickListener
 * that reaches this listener's interstitial, ad data and countdown. A failed load hides the logo
 * with GONE so the empty image takes no room.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;
import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.options.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * onResourceReady makes ivLogo clickable; onLoadFailed hides it.
 */
public class LogoLoadListener implements RequestListener {

    public final FailedInterstitial ad;
    public final NativeAdData adHolder;
    /**
     * Optional countdown; CloseAdClickListener checks it for null before cancelling it.
     */
    public final CountDownTimer timer;

    public LogoLoadListener(FailedInterstitial self, NativeAdData holder, CountDownTimer countdown) {
        ad = self;
        adHolder = holder;
        timer = countdown;
    }



    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        ad.findViewById(R.id.ivLogo).setOnClickListener(new CloseAdClickListener(this));
        // Returning false keeps Glide's normal handling, so the logo is drawn and then made
        // clickable.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        ad.findViewById(R.id.ivLogo).setVisibility(View.GONE);
        return false;
    }
}
