// Stands in for the AndroidX font callback (ResourcesCompat.FontCallback).
package e0;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class g_2 {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void a(int reason, Handler handler) {
        c(handler).post(() -> onFontRetrievalFailed(reason));
    }

    public final void b(Typeface typeface, Handler handler) {
        c(handler).post(() -> onFontRetrieved(typeface));
    }

    public static Handler c(Handler handler) {
        return handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }
}
