package ads;

/**
 * Listens to the second Google interstitial, as FirstGoogleAdListener does to the first.
 */
public class SecondGoogleAdListener extends FirstGoogleAdListener {

    public SecondGoogleAdListener(AdManager adManager) {
        super(adManager);
    }
}
