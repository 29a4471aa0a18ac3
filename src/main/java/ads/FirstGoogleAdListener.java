package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to a Google interstitial: once a shown ad is closed, the request that showed it ends.
 * A load that fails leaves the ad unloaded, so AdManager passes it over.
 */
public class FirstGoogleAdListener extends AdListener {
    public final AdManager adManager;

    public FirstGoogleAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        adManager.onAdDismissed();
    }
}
