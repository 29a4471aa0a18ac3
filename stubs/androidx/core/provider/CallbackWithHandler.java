// Stands in for the AndroidX CallbackWithHandler: posts a fetch result to its callback; a fetch
// that threw (null) is failure -3.
package androidx.core.provider;

import android.os.Handler;

public class CallbackWithHandler {
    public final FontRequestCallback callback;
    public final Handler callbackHandler;

    public CallbackWithHandler(FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.callbackHandler = handler;
    }

    public void onTypefaceResult(FontRequestWorker.TypefaceResult result) {
        callbackHandler.post(result == null ? new TypefaceRequestFailedRunnable(this, callback, -3)
                : result.result == 0 ? new TypefaceRetrievedRunnable(this, callback, result.typeface)
                : new TypefaceRequestFailedRunnable(this, callback, result.result));
    }
}
