// Stand-in for Google's app-open ad. No ad network is reachable here, so every load ends in
// "no fill" (error code 3) and no ad object is ever handed out.
package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    public static void a(Context context, String adUnitId, f_2 request, final a_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(3);
            }
        });
    }

    // show
    public void c(Activity activity) {
    }

    public abstract static class a_2 {
        // loaded
        public void a(b_2 ad) {
        }

        // failed to load
        public void b(int errorCode) {
        }
    }
}
