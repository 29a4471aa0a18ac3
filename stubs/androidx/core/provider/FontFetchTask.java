// Stands in for the AndroidX font fetch task (a FontRequestWorker callable).
package androidx.core.provider;

import android.content.Context;

import java.util.concurrent.Callable;

public class FontFetchTask implements Callable<FontRequestWorker.TypefaceResult> {
    public final String key;
    public final Context context;
    public final FontRequest request;
    public final int style;

    public FontFetchTask(String key, Context context, FontRequest request, int style) {
        this.key = key;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    public FontRequestWorker.TypefaceResult call() {
        return FontRequestWorker.getFontSync(key, context, request, style);
    }
}
