package utils;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Lets one click through and refuses further clicks for a short time after it.
 */
public class ClickThrottle {
    public static final long CLICK_INTERVAL_MS = 1000;
    public static long lastClickTime;

    public static boolean canClick(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
