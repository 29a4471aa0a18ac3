/*
 * Reacts to the load of the centred personal icon image. On failure it hides the icon card and
 * enlarges the centred description; on success it leaves the layout as it is.
 */
package app.ads.interstitial;

import android.view.View;
import android.widget.TextView;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.options.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Center counterpart of ImageLoadListener. Its onResourceReady does nothing.
 */
public class CenterImageLoadListener implements RequestListener {

    public final FailedInterstitial ad;

    public CenterImageLoadListener(FailedInterstitial self) {
        ad = self;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // false lets Glide place the loaded image into its target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // GONE, unlike INVISIBLE, also removes the card's space from the layout. The following
        // setTextSize call takes scaled pixels, so the description becomes 35sp.
        ad.findViewById(R.id.cvPersonalImageIconCenter).setVisibility(View.GONE);
        ((TextView)ad.findViewById(R.id.adPersonalDescriptionCenter)).setTextSize(35.0f);
        return false;
    }
}
