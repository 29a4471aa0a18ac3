// Stands in for the AndroidX font fetch task of the asynchronous path; FontFetchTask does its work.
package androidx.core.provider;

import android.content.Context;

public class AsyncFontFetchTask extends FontFetchTask {
    public AsyncFontFetchTask(String key, Context context, FontRequest request, int style) {
        super(key, context, request, style);
    }
}
