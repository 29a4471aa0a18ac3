/*
 * Click handler that sends the user to this app's store listing: it first checks for an active or
 * connecting network and shows a short toast if there is none, otherwise it opens a market URI
 * built from the package name.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.Activity_Enter;

public final class RateAppListener implements View.OnClickListener {
    public final Activity_Enter enterActivity;

    public RateAppListener(Activity_Enter enterActivity) {
        this.enterActivity = enterActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity  activity = enterActivity.hostActivity ;
        String packageName = enterActivity.getPackageName();
        ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so it is treated the same as a disconnected
        // one.
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Any failure to start, such as no app handling the market scheme, is caught and
            // reported with a long toast instead of crashing.
            try {
                activity.startActivity(goToMarket);
            } catch (Exception e) {
                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }

    }
}
