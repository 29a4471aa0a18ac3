// Stands in for the AndroidX font callback (ResourcesCompat.FontCallback).
package androidx.core.content.res;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void callbackFailAsync(int reason, Handler handler) {
        getHandler(handler).post(() -> onFontRetrievalFailed(reason));
    }

    public final void callbackSuccessAsync(Typeface typeface, Handler handler) {
        getHandler(handler).post(() -> onFontRetrieved(typeface));
    }

    public static Handler getHandler(Handler handler) {
        return handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }
}
