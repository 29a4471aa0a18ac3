package app.ads.interstitial;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.AdManager;
import ads.AppInfo;
import com.lanrilin.skintool.ffskintoolandelitepass.R;

/**
 * Set by ImageLoadListener on the personal icon. Opens the chosen app's Play listing like
 * PlayStoreClickListener, reading ad, timer, appList and appIndex from the holder.
 */
public class PersonalIconClickListener implements View.OnClickListener {

    public final ImageLoadListener holder;

    public PersonalIconClickListener(ImageLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.timer != null) {
            holder.timer.onFinish();
        }

        try {
            holder.ad.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + ((AppInfo) holder.appList.get(holder.appIndex)).packageName + "&hl=en")));
            AdManager.adShowing = false;
            holder.ad.finish();
            holder.ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
        } catch (ActivityNotFoundException exception) {
            try {
                holder.ad.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((AppInfo) holder.appList.get(holder.appIndex)).packageName)));
                AdManager.adShowing = false;
                holder.ad.finish();
                holder.ad.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.fadeout);
            } catch (Exception ignored) {
                Toast.makeText(holder.ad.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
