/*
 * Glide listener for the case 1 logo in FailedSmallNative. A successful load makes the logo
 * clickable through a LogoClickListener that reads this listener's ad and activity. A failed load
 * hides the logo.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;

import app.ads.interstitial.NativeAdData;
import app.options.DataSource;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

public class ImageLoadListener implements RequestListener {
    public final FailedSmallNative host;
    public final NativeAdData ad;
    public final Activity activity;

    public ImageLoadListener(FailedSmallNative host, NativeAdData ad, Activity activity) {
        this.host = host;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // adView is read from the host at callback time, not at construction; returning false lets
        // Glide still set the image on the target.
        host.adView.findViewById(R.id.adBigNativeLogo).setOnClickListener(new LogoClickListener(this));
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        host.adView.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
        return false;
    }
}
