package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Runs a second after the splash starts: without a network, while the configuration asks for
 * one, it shows the retry dialog.
 */
public class ConnectionCheckTask implements Runnable {
    public final ADS_SplashActivity splashActivity;
    public final Dialog dialog;

    public ConnectionCheckTask(Activity activity, TextView retryButton, ADS_SplashActivity splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!splashActivity.isNetworkAvailable() && ADS_SplashActivity.needInternet && !splashActivity.isFinishing()) {
            splashActivity.internetAvailable = false;
            dialog.show();
        }
    }
}
