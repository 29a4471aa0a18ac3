// Stands in for the AndroidX FontRequestWorker: fetches a provider font through FontsContract.
package androidx.core.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.FontsContract;
import android.util.LruCache;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FontRequestWorker {
    public static final LruCache<String, Typeface> TYPEFACE_CACHE = new LruCache<>(16);
    public static final ExecutorService DEFAULT_EXECUTOR_SERVICE =
            new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    // Lock of PENDING_REPLIES, the replies waiting for each key.
    public static final Object LOCK = new Object();
    public static final SimpleArrayMap<String, ArrayList<Consumer<TypefaceResult>>> PENDING_REPLIES = new SimpleArrayMap<>();

    // A typeface, and 0 or why it failed (-1 no such provider, -2 wrong certificates, -3 other).
    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int result;

        public TypefaceResult(Typeface typeface, int result) {
            this.typeface = typeface;
            this.result = result;
        }
    }

    public static TypefaceResult getFontSync(String key, Context context, FontRequest request, int style) {
        Typeface typeface = TYPEFACE_CACHE.get(key);
        if (typeface != null) {
            return new TypefaceResult(typeface, 0);
        }
        try {
            FontsContract.FontFamilyResult family = FontsContract.fetchFonts(context, null,
                    new android.provider.FontRequest(request.providerAuthority, request.providerPackage, request.query,
                            request.certificates));
            // An empty font list gives -3 here, and the per-font result codes go unchecked.
            // AndroidX reports 1 (font not found) for an empty list, or the failing font's own
            // code.
            if (family.getStatusCode() != 0 || family.getFonts().length == 0) {
                return new TypefaceResult(null, family.getStatusCode() == 1 ? -2 : -3);
            }
            typeface = FontsContract.buildTypeface(context, null, family.getFonts());
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(null, -1);
        }
        if (typeface == null) {
            return new TypefaceResult(null, -3);
        }
        typeface = Typeface.create(typeface, style);
        TYPEFACE_CACHE.put(key, typeface);
        return new TypefaceResult(typeface, 0);
    }
}
