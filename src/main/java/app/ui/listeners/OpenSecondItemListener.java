/*
 * Click handler that opens the second link request in the given list through LinkOpener, with the
 * enter activity's host activity as context.
 */
package app.ui.listeners;

import android.view.View;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.Activity_Enter;

import java.util.ArrayList;

import links.LinkOpenRequest;
import links.LinkOpener;

public final class OpenSecondItemListener implements View.OnClickListener {

  public final ArrayList items;

  public final Activity_Enter enterActivity;

  public OpenSecondItemListener(Activity_Enter enterActivity, ArrayList items) {
    this.enterActivity = enterActivity;
    this.items = items;
  }

  @Override
  public final void onClick(View v) {
    // The list must hold at least two elements and element 1 must be a LinkOpenRequest, or the
    // click throws.
    LinkOpener.open(enterActivity.hostActivity, (LinkOpenRequest) items.get(1));
  }
}
