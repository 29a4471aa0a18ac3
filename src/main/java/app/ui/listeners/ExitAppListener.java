/*
 * Click handler that ends the exit screen, along with the activities beneath it that share its
 * affinity, through finishAffinity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.Activity_Exit;

public final class ExitAppListener implements View.OnClickListener {

  public final Activity_Exit exitActivity;

  public ExitAppListener(Activity_Exit exitActivity) {
    this.exitActivity = exitActivity;
  }

  @Override
  public final void onClick(View view) {
    this.exitActivity.finishAffinity();
  }
}
