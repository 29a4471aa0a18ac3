package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listens to the Facebook interstitial: once a shown ad is dismissed, the request that showed it
 * ends. A load that fails leaves the ad unloaded, so AdManager passes it over.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdManager adManager;

    public FacebookInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adManager.onAdDismissed();
    }
}
