package app.ads.bignative;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.AppInfo;

import java.util.List;

/**
 * Opens the Play listing of the personal app shown, when its logo is tapped (and, through the
 * subclasses, its Install Now).
 */
public class PersonalLogoClickListener implements View.OnClickListener {
    public final Activity activity;
    public final List appList;
    public final int appIndex;

    public PersonalLogoClickListener(BigNativeAdView host, Activity activity, List apps, int index) {
        this.activity = activity;
        this.appList = apps;
        this.appIndex = index;
    }

    @Override
    public void onClick(View view) {
        try {
            // The element is read and cast to AppInfo at click time, so the list must still hold
            // an AppInfo at appIndex when the tap comes.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo) appList.get(appIndex)).packageName)));
        } catch (ActivityNotFoundException exception) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((AppInfo) appList.get(appIndex)).packageName)));
            } catch (Exception ignored) {
                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
