// Stands in for the AndroidX reply that hands a fetch result to a CallbackWithHandler.
package androidx.core.provider;

import androidx.core.util.Consumer;

public class CallbackReply implements Consumer<FontRequestWorker.TypefaceResult> {
    public final CallbackWithHandler callback;

    public CallbackReply(CallbackWithHandler callback) {
        this.callback = callback;
    }

    public void accept(FontRequestWorker.TypefaceResult result) {
        callback.onTypefaceResult(result);
    }
}
