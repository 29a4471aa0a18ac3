/*
 * Handles the Glide load of the personal icon in the non-centred layout. It stores the
 * interstitial, an optional countdown, the app list and an index so that the
 * PersonalIconClickListener it attaches can read them through this object. The icon only becomes
 * clickable after its image has loaded.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.options.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

/**
 * onResourceReady slides in and wires the personal icon; onLoadFailed hides it and enlarges the description.
 */
public class ImageLoadListener implements RequestListener {

    public final FailedInterstitial ad;
    public final CountDownTimer timer;
    public final List appList;
    /**
     * Index into appList for the promoted app, handed on unchanged to the icon's click handler.
     */
    public final int appIndex;

    public ImageLoadListener(FailedInterstitial self, CountDownTimer countdown, List apps, int index) {
        ad = self;
        timer = countdown;
        appList = apps;
        appIndex = index;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The slide-in and the click handler are applied only when an image actually arrived. A
        // failed load never shows or wires the icon.
        ad.slideInFromTop(ad.findViewById(R.id.cvPersonalImageIcon), 1000);
        ad.findViewById(R.id.cvPersonalImageIcon).setOnClickListener(new PersonalIconClickListener(this));
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // GONE frees the icon's space in the layout. setTextSize with a bare float uses scaled
        // pixels, so the description grows to 35sp.
        ad.findViewById(R.id.cvPersonalImageIcon).setVisibility(View.GONE);
        ((TextView)ad.findViewById(R.id.adPersonalDescription)).setTextSize(35.0f);
        return false;
    }
}
