package app.ads.bignative;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import app.ads.interstitial.NativeAdData;

import e3.e_2;

import f3.i_2;

import app.options.a_2;

import o2.r_2;

/**
 * Callback for the logo image in showQurekaAd. a makes the logo clickable, and b hides it. The ad
 * data and activity are kept for the click listener it creates.
 */
public class LogoLoadListener implements e_2 {
    public final BigNativeAdView adView;
    public final NativeAdData adData;
    public final Activity activity;
    public LogoLoadListener(BigNativeAdView adView, NativeAdData adData, Activity activity) {
        this.adView = adView;
        this.adData = adData;
        this.activity = activity;
    }
    @Override
    public boolean a(Object result, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        // Throws ClassCastException if result is not a Drawable. In that case the click listener
        // below is never set.
        Drawable drawable = (Drawable) result;
        adView.adRootView.findViewById(R.id.adBigNativeLogo).setOnClickListener(new LogoClickListener(this));
        return false;
    }

    @Override
    public boolean b(r_2 exception, Object model, i_2 target, boolean isFirstResource) {
        adView.adRootView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
        return false;
    }
}
