package app.nativead;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ads.interstitial.NativeAdData;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import f3.i_2;

import o2.r_2;

/**
 * Handles both outcomes of loading the small ad's logo image.
 */
public class ImageLoadListener implements e3.e_2 {
    public final FailedSmallNative host;
    public final NativeAdData ad;
    public final Activity activity;

    public ImageLoadListener(FailedSmallNative host, NativeAdData ad, Activity activity) {
        this.host = host;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public boolean a(Object obj, Object model, i_2 target, app.options.a_2 dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) obj;
        // The logo gets its click handler only in this callback, so a logo that never loads opens
        // nothing.
        host.adView.findViewById(R.id.adBigNativeLogo).setOnClickListener(new LogoClickListener(this));
        return false;
    }

    @Override
    public boolean b(r_2 glideException, Object model, i_2 target, boolean isFirstResource) {
        // If the logo fails to load, the empty logo slot is removed from the layout.
        host.adView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
        return false;
    }
}
