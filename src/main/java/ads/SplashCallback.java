package ads;

/**
 * What the splash does once the configuration has been read, or when it must start again.
 */
public interface SplashCallback {
    void onRestart();

    void onRedirect(String url);

    void onUpdate(String url);

    void onContinue();
}
