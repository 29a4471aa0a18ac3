// Stands in for the AndroidX runnable that hands a typeface to a font request callback.
package androidx.core.provider;

import android.graphics.Typeface;

public class TypefaceRetrievedRunnable implements Runnable {
    public final FontRequestCallback callback;
    public final Typeface typeface;

    public TypefaceRetrievedRunnable(CallbackWithHandler owner, FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
