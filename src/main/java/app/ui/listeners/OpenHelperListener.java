/*
 * Click handler that hands the enter activity's host activity to ActivityHelper.open when the view
 * is tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.Activity_Enter;

public final class OpenHelperListener implements View.OnClickListener {

  /**
   * Kept only to reach its host activity at click time.
   */
  public final Activity_Enter enterActivity;

  public OpenHelperListener(Activity_Enter enterActivity) {
    this.enterActivity = enterActivity;
  }

  @Override
  public final void onClick(View view) {
    helper.ActivityHelper.open(this.enterActivity.hostActivity);
  }
}
