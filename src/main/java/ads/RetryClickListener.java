/*
 * Handles a tap on the retry dialog's button: with a network it asks the SplashCallback to restart
 * the splash, otherwise it only warns.
 */
package ads;

import android.view.View;
import android.widget.Toast;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * The retry button: starts the splash again once a network is there.
 */
public class RetryClickListener implements View.OnClickListener {
    public final ADS_SplashActivity splashActivity;
    public final SplashCallback callback;

    public RetryClickListener(ADS_SplashActivity splashActivity, SplashCallback callback) {
        this.splashActivity = splashActivity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Without a network the dialog stays open and only a toast appears, so the user can tap
        // again.
        if (splashActivity.isNetworkAvailable()) {
            callback.onRestart();
        } else {
            Toast.makeText(splashActivity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
