/*
 * Click handler that asks the system to view the stored URL with an ACTION_VIEW intent started
 * from the splash activity.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.SplashActivity;

public class OpenUrlListener implements View.OnClickListener  {


    public final SplashActivity activity;
    public final String url;

    public OpenUrlListener(SplashActivity setting, String url) {
        this.activity = setting;
        this.url = url;
    }

    @Override public void onClick(View view) {

        // If no installed app can handle the URI, the ActivityNotFoundException is caught and the
        // click does nothing.
        try {
            Uri webpage = Uri.parse(url) ;
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {
        }
    }

}
