package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The config server failed: the app goes on with what it stored before, unless it needs the
 * network, in which case the retry dialog offers to start again.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    public final Dialog dialog;
    public final SplashCallback callback;

    public ConfigErrorListener(Activity activity, Dialog dialog, TextView retryButton, ADS_SplashActivity splashActivity, SplashCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (ADS_SplashActivity.needInternet) {
            dialog.show();
        } else {
            callback.onContinue();
        }
    }
}
