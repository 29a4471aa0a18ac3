/*
 * Runnable that leaves the splash screen: it starts the enter activity, finishes the splash
 * activity, then tells the application instance that the splash is done.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.Activity_Enter;
import com.lanrilin.skintool.ffskintoolandelitepass.Splash.SplashActivity;
import com.pesonal.adsdk.MyApplication;

public class GoToEnterActivityTask  implements Runnable {
    public final SplashActivity splashActivity;

    public GoToEnterActivityTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        Activity activity = this.splashActivity;
        activity.startActivity(new Intent(activity, Activity_Enter.class));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        activity.finish();
        MyApplication.instance.onSplashFinished();
    }
}
