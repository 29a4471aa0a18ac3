// Stands in for the AndroidX reply that hands a fetch result to all replies waiting for its key.
package androidx.core.provider;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public class PendingRepliesReply implements Consumer<FontRequestWorker.TypefaceResult> {
    public final String key;

    public PendingRepliesReply(String key) {
        this.key = key;
    }

    public void accept(FontRequestWorker.TypefaceResult result) {
        ArrayList<Consumer<FontRequestWorker.TypefaceResult>> replies;
        synchronized (FontRequestWorker.LOCK) {
            replies = FontRequestWorker.PENDING_REPLIES.remove(key);
        }
        for (int i = 0; replies != null && i < replies.size(); i++) {
            replies.get(i).accept(result);
        }
    }
}
