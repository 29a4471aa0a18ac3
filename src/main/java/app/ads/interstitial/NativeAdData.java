package app.ads.interstitial;

/**
 * A fallback ad read from the stored configuration. logo and banners hold comma-separated image
 * URLs; type and openLink say how and where a tap opens.
 */
public class NativeAdData {
    public String title;
    public String subtitle;
    public String banners;
    public String openLink;
    public String type;
    public String logo;
    public String description;
    public String callToAction;
}
