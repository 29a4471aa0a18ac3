/*
 * Glide request listener for the logo image on the Qureka path of BigNativeAdView. When the image
 * loads, it attaches a LogoClickListener that reads this object's ad data and activity. When
 * loading fails, it hides the logo.
 */
package app.ads.bignative;

import android.app.Activity;
import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import app.ads.interstitial.NativeAdData;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.options.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public class LogoLoadListener implements RequestListener {
    public final BigNativeAdView adView;
    public final NativeAdData adData;
    public final Activity activity;
    public LogoLoadListener(BigNativeAdView adView, NativeAdData adData, Activity activity) {
        this.adView = adView;
        this.adData = adData;
        this.activity = activity;
    }
    @Override
    public boolean onResourceReady(Object result, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        adView.adRootView.findViewById(R.id.adBigNativeLogo).setOnClickListener(new LogoClickListener(this));
        // Returning false leaves Glide to set the image on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // GONE rather than INVISIBLE, so a failed logo frees its space in the layout.
        adView.adRootView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
        return false;
    }
}
