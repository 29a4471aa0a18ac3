/*
 * Ad callback that ignores completion; the activity passed in is accepted but never stored.
 */
package app.ui.listeners;

import ads.AdManager;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.Activity_Enter;

public class NoOpCallback implements AdManager.AdCallback {


    @Override
    public void onComplete() {

    }

    public NoOpCallback(Activity_Enter enterActivity) {
    }
}
