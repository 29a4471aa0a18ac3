package ads;

/**
 * Listens to a Google interstitial: once a shown ad is closed, the request that showed it ends.
 * A load that fails leaves the ad unloaded, so AdManager passes it over.
 */
public class FirstGoogleAdListener extends q3.c_2 {
    public final AdManager adManager;

    public FirstGoogleAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void a() {
        adManager.onAdDismissed();
    }
}
