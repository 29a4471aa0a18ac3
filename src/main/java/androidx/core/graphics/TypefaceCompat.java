package androidx.core.graphics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.res.FamilyResourceEntry;
import androidx.core.content.res.FontCallback;
import androidx.core.content.res.FontFamilyFilesResourceEntry;
import androidx.core.content.res.ProviderResourceEntry;
import androidx.core.provider.AsyncFontFetchTask;
import androidx.core.provider.CallbackReply;
import androidx.core.provider.CallbackWithHandler;
import androidx.core.provider.FontFetchTask;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontRequestCallback;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.PendingRepliesReply;
import androidx.core.provider.ReplyRunnable;
import androidx.core.provider.TypefaceRequestFailedRunnable;
import androidx.core.provider.TypefaceRetrievedRunnable;
import androidx.core.util.Consumer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helper for accessing features in {@link Typeface}.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {


    /**
     * The Typeface implementation for the current API level.
     */
    public static final TypefaceCompatBaseImpl TYPEFACE_COMPAT_IMPL;

    static {
        // The implementation is chosen once per process from the API level.
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            TYPEFACE_COMPAT_IMPL = new TypefaceCompatApi29Impl();
        } else if (sdk >= 28) {
            TYPEFACE_COMPAT_IMPL = new TypefaceCompatApi28Impl();
        } else if (sdk >= 26) {
            TYPEFACE_COMPAT_IMPL = new TypefaceCompatApi26Impl();

        } else {
            boolean usable = false;
            if (sdk >= 24) {
                // On API 24 and 25, TypefaceCompatApi24Impl is used only if its reflected method was found. Otherwise
                // this falls back to TypefaceCompatApi21Impl (API 21+) or TypefaceCompatBaseImpl.
                Method method = TypefaceCompatApi24Impl.addFontWeightStyle;
                if (method == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                usable = method != null;
            }
            if (usable) {
                TYPEFACE_COMPAT_IMPL = new TypefaceCompatApi24Impl();
            } else if (sdk >= 21) {
                TYPEFACE_COMPAT_IMPL = new TypefaceCompatApi21Impl();
            } else {
                TYPEFACE_COMPAT_IMPL = new TypefaceCompatBaseImpl();
            }
        }
    }

    /**
     * Cache of created typefaces, keyed by resource package, id and style.
     */
    public static final LruCache<String, Typeface> TYPEFACE_CACHE = new LruCache<>(16);

    /**
     * Creates a typeface from a font family entry, either from a provider or from files.
     *
     * @param context      A {@link Context} that will be used to fetch the font.
     * @param request      A {@link FamilyResourceEntry} object that describes the font family.
     * @param resources    The resources being used for retrieval of the font.
     * @param value        The resource id, used for the cache key.
     * @param style        The typeface style.
     * @param callback     A callback to be called when the request is completed.
     * @param handler      A handler to be used for the callback.
     * @param isBlockingFetch When true, the provider entry's fetch strategy and timeout are used.
     * @return A {@link Typeface} object, or null if the font is loaded asynchronously or failed.
     */
    public static Typeface createFromResourcesFamilyXml(Context context,
                             FamilyResourceEntry request,
                             Resources resources,
                             int value,
                             int style,
                             FontCallback callback,
                             Handler handler,
                             boolean isBlockingFetch) {
        Typeface typeface;
        done: {
            if (request instanceof ProviderResourceEntry) {
                ProviderResourceEntry providerRequest = (ProviderResourceEntry) request;
                final String systemFontFamilyName = providerRequest.systemFontFamilyName;
                typeface = null;
                boolean blocking = false;
                Typeface cachedTypeface;
                // A requested system family counts as a hit only if it differs from the default
                // typeface. This is because Typeface.create returns the default for unknown family
                // names.
                if (systemFontFamilyName != null && !systemFontFamilyName.isEmpty()) {
                    cachedTypeface = Typeface.create(systemFontFamilyName, Typeface.NORMAL);

                    // Check if the font family match the default family.
                    final Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    if (cachedTypeface == null || cachedTypeface.equals(defaultTypeface)) {
                        cachedTypeface = null;
                    }
                } else {
                    cachedTypeface = null;
                }
                if (cachedTypeface != null) {
                    if (callback != null) {
                        callback.callbackSuccessAsync(cachedTypeface, handler);
                    }
                    // A system family hit returns before the cache update at the end, so it is
                    // never stored in TYPEFACE_CACHE.
                    return cachedTypeface;
                }

                // The fetch blocks in two cases: when isBlockingFetch is set and the request's c
                // is 0, or when the fetch is not blocking and no callback was given.
                if (isBlockingFetch ? providerRequest.fetchStrategy == 0 : callback == null) {
                    blocking = true;
                }
                int timeout;
                if (isBlockingFetch) {
                    timeout = providerRequest.timeout;
                } else {
                    // A timeout of -1 means the fetch runs synchronously on this thread with no
                    // time limit.
                    timeout = -1;
                }
                Handler newHandler = FontCallback.getHandler(handler);
                ResourcesCallbackAdapter receiver = new ResourcesCallbackAdapter(callback);
                FontRequest fontRequest = providerRequest.request;
                CallbackWithHandler callbackWithHandler = new CallbackWithHandler(receiver, newHandler);
                if (blocking) {
                    // Provider results are keyed by fontRequest.e plus the style. For example,
                    // style 2 gives "<e>-2".
                    String key = fontRequest.identifier + "-" + style;
                    Typeface cached = FontRequestWorker.TYPEFACE_CACHE.get(key);
                    if (cached != null) {
                        newHandler.post(new TypefaceRetrievedRunnable(callbackWithHandler, receiver, cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        FontRequestWorker.TypefaceResult result = FontRequestWorker.getFontSync(key, context, fontRequest, style);
                        callbackWithHandler.onTypefaceResult(result);
                        typeface = result.typeface;
                    } else {
                        FontFetchTask task = new FontFetchTask(key, context, fontRequest, style);
                        try {
                            // Waits at most the timeout in milliseconds. A timeout is rethrown as
                            // InterruptedException so the outer catch reports failure code -3.
                            Future<?> future = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE.submit(task);
                            long timeoutMillis = timeout;
                            Object fetched;
                            try {
                                fetched = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                throw new InterruptedException("timeout");
                            }
                            FontRequestWorker.TypefaceResult result = (FontRequestWorker.TypefaceResult) fetched;
                            callbackWithHandler.onTypefaceResult(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            // Timed out or interrupted: report a load failure.
                            FontRequestCallback target = callbackWithHandler.callback;
                            callbackWithHandler.callbackHandler.post(new TypefaceRequestFailedRunnable(callbackWithHandler, target, -3));
                        }
                    }
                } else {
                    String key = fontRequest.identifier + "-" + style;
                    Typeface cached = FontRequestWorker.TYPEFACE_CACHE.get(key);
                    if (cached != null) {
                        newHandler.post(new TypefaceRetrievedRunnable(callbackWithHandler, receiver, cached));
                        typeface = cached;
                    } else {
                        CallbackReply reply = new CallbackReply(callbackWithHandler);
                        // The lock guards the pending map. The first request for a key registers a
                        // reply list and starts the fetch.
                        synchronized (FontRequestWorker.LOCK) {
                            SimpleArrayMap<String, ArrayList<Consumer<FontRequestWorker.TypefaceResult>>> pending = FontRequestWorker.PENDING_REPLIES;
                            ArrayList<Consumer<FontRequestWorker.TypefaceResult>> replies = pending.getOrDefault(key, null);
                            if (replies != null) {
                                // A fetch for this key is already running; wait for its result.
                                replies.add(reply);
                                // Later callers for the same key only queue their reply. Leaving
                                // with typeface null skips the cache update and returns null.
                                break done;
                            }
                            ArrayList<Consumer<FontRequestWorker.TypefaceResult>> list = new ArrayList<>();
                            list.add(reply);
                            pending.put(key, list);
                        }
                        AsyncFontFetchTask fetch = new AsyncFontFetchTask(key, context, fontRequest, style);
                        Executor executor = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE;
                        PendingRepliesReply onFetched = new PendingRepliesReply(key);
                        // Replies are posted to this thread's looper, or to the main looper when
                        // the thread has none.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        executor.execute(new ReplyRunnable<>(replyHandler, fetch, onFetched));
                    }
                }
            } else {
                // Non-provider requests go to the API-level implementation. The callback receives
                // -3 when it returns null.
                typeface = TYPEFACE_COMPAT_IMPL.createFromFontFamilyFilesResourceEntry(context, (FontFamilyFilesResourceEntry) request, resources, style);
                if (callback != null) {
                    if (typeface != null) {
                        callback.callbackSuccessAsync(typeface, handler);
                    } else {
                        callback.callbackFailAsync(-3, handler);
                    }
                }
            }
        }
        // Only non-null results are cached, under the resource key rather than the provider key.
        if (typeface != null) {
            TYPEFACE_CACHE.put(
                    createResourceUid(resources, value, style), typeface);
        }
        return typeface;
    }

    /**
     * Create a Typeface from a font resource file.
     */
    public static Typeface createFromResourcesFontFile(Context context,
                             Resources resources, int id,
                             String path, int style) {
        // Non-null results are cached under the same key scheme that createFromResourcesFamilyXml uses.
        Typeface typeface = TYPEFACE_COMPAT_IMPL.createFromResourcesFontFile(context, resources, id, path, style);
        if (typeface != null) {
            String key = createResourceUid(resources, id, style);
            TYPEFACE_CACHE.put(key, typeface);
        }
        return typeface;
    }

    /**
     * Holds the callback that receives the font request result, on the thread that delivers it.
     */
    public static class ResourcesCallbackAdapter extends FontRequestCallback {
        public FontCallback fontCallback;

        public ResourcesCallbackAdapter(FontCallback callback) {
            this.fontCallback = callback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            if (fontCallback != null) {
                fontCallback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            if (fontCallback != null) {
                fontCallback.onFontRetrievalFailed(reason);
            }
        }

    }

    /**
     * Example: package "app", id 2131230721 and style 1 give "app-2131230721-1".
     */
    public static String createResourceUid(Resources resources, int value, int style) {
        return resources.getResourcePackageName(value) + "-" + value + "-" + style;
    }
}
