// Stands in for the AndroidX runnable that hands a failure to a font request callback.
package androidx.core.provider;

public class TypefaceRequestFailedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final int reason;

    public TypefaceRequestFailedRunnable(CallbackWithHandler owner, FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
