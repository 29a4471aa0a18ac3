package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * The splash's offline check. The splash makes it without posting it: the ConnectionCheckTask
 * that it posted first already shows the retry dialog.
 */
public class OfflineRetryTask extends ConnectionCheckTask {

    public OfflineRetryTask(Activity activity, TextView retryButton, ADS_SplashActivity splashActivity, Dialog dialog) {
        super(activity, retryButton, splashActivity, dialog);
    }
}
