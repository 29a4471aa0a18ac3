/*
 * Shows the remaining whole seconds on tvTimer while counting down, then hides that label and
 * reveals ivClose when the time runs out.
 */
package app.ads.interstitial;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

public class CenterCountdownTimer extends CountDownTimer {

    public final FailedInterstitial ad;
    public CenterCountdownTimer(FailedInterstitial self, long total, long interval) {
        super(total, interval);
        ad = self;
    }
    /**
     * (ms + 1000) / 1000 rounds up rather than down. For example, 2999 ms shows 3 and 1 ms shows
     * 1, so the last second still reads 1.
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
