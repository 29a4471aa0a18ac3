/*
 * On click, checks each permission listed by PermissionHelper and either requests the missing ones
 * or, when none are missing, opens the next screen and shows an ad. Below Android M no runtime
 * check is made, so hasPermission stays true and the next screen always opens. Request results go
 * to the host activity under request code 124; this listener does not handle them.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import ads.AdManager;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.ActivityNext;
import com.lanrilin.skintool.ffskintoolandelitepass.Splash.Activity_Enter;

import java.util.ArrayList;

import permission.PermissionHelper;

public final class PermissionsClickListener implements View.OnClickListener {

  public final Activity_Enter enterActivity;

  public PermissionsClickListener(Activity_Enter enterActivity) {
    this.enterActivity = enterActivity;
  }

  @Override
  public final void onClick(View view) {
    boolean hasPermission = true;
    Activity myActivity = enterActivity.hostActivity;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ArrayList<String> permissionsRequired = new ArrayList<>();
      for (String permission : PermissionHelper.PERMISSIONS) {
        // Permissions not granted yet are collected for the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && myActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
          permissionsRequired.add(permission);
          myActivity.shouldShowRequestPermissionRationale(permission);
        }
      }
      // Any missing permission stops navigation on this click, and all missing ones are requested
      // together in one call.
      if (permissionsRequired.size() > 0) {
        myActivity.requestPermissions(permissionsRequired.toArray(new String[permissionsRequired.size()]), 124);
        hasPermission = false;
      }
    }
    if (hasPermission) {
      Intent intent = new Intent(enterActivity.hostActivity, ActivityNext.class);
      enterActivity.startActivity(intent);
      // The ad is shown right after the next activity is started, and its completion is ignored
      // through NoOpCallback.
      AdManager.getInstance(enterActivity.hostActivity).showAd(enterActivity.hostActivity, new NoOpCallback(enterActivity));
    }
  }
}
