package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import g2.q_2;
import g2.u_2;

/**
 * The config server failed: the app goes on with what it stored before, unless it needs the
 * network, in which case the retry dialog offers to start again.
 */
public class ConfigErrorListener implements q_2.a_2 {
    public final Dialog dialog;
    public final SplashCallback callback;

    public ConfigErrorListener(Activity activity, Dialog dialog, TextView retryButton, ADS_SplashActivity splashActivity, SplashCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void b(u_2 error) {
        if (ADS_SplashActivity.needInternet) {
            dialog.show();
        } else {
            callback.onContinue();
        }
    }
}
