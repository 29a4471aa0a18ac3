// Stand-in for Google's interstitial ad. No ad network is reachable here, so every load ends in
// "no fill" (error code 3) and no ad is ever shown.
package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n_2 {
    public c_2 listener;

    public n_2(Context context) {
    }

    public void d(String adUnitId) {
    }

    // The listener is usually set after this call, so it is read when the answer comes.
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.b(3);
                }
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    // loaded
    public boolean a() {
        return false;
    }

    // show
    public void e(Activity activity) {
    }
}
