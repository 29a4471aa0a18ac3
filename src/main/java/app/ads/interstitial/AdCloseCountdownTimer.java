/*
 * Counts down on the interstitial's tvTimer label and, when the countdown ends, hides that label
 * and shows the ivClose button in its place.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class AdCloseCountdownTimer extends CountDownTimer {

    public final FailedInterstitial ad;
    public AdCloseCountdownTimer(FailedInterstitial self, long total, long interval) {
        super(total, interval);
        ad = self;
    }

    /**
     * Adding 1000 before the integer division rounds the remaining time up to whole seconds. For
     * example, 4200 ms shows 5 and 200 ms shows 1, so the label never reads 0 while ticking.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((TextView) ad.findViewById(R.id.tvTimer)).setText(String.valueOf((millisUntilFinished + 1000) / 1000));
    }

    @Override
    public void onFinish() {
        ad.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
        ad.findViewById(R.id.tvTimer).setVisibility(View.GONE);
    }
}
