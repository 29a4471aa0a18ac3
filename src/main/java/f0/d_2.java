package f0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import j0.m_2;
import j0.o_2;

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
public class d_2 {


    /**
     * The Typeface implementation for the current API level.
     */
    public static final j_2 a;

    static {
        // The implementation is chosen once per process from the API level.
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            a = new i_2();
        } else if (sdk >= 28) {
            a = new h_2();
        } else if (sdk >= 26) {
            a = new g_2();

        } else {
            boolean usable = false;
            if (sdk >= 24) {
                // On API 24 and 25, f_2 is used only if its reflected method was found. Otherwise
                // this falls back to e_2 (API 21+) or j_2.
                Method method = f_2.d;
                if (method == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                usable = method != null;
            }
            if (usable) {
                a = new f_2();
            } else if (sdk >= 21) {
                a = new e_2();
            } else {
                a = new j_2();
            }
        }
    }

    /**
     * Cache of created typefaces, keyed by resource package, id and style.
     */
    public static final t.f_2<String, Typeface> b = new t.f_2<>(16);

    /**
     * Creates a typeface from a font family entry, either from a provider or from files.
     *
     * @param context      A {@link Context} that will be used to fetch the font.
     * @param request      A {@link e0.b_2} object that describes the font family.
     * @param resources    The resources being used for retrieval of the font.
     * @param value        The resource id, used for the cache key.
     * @param style        The typeface style.
     * @param callback     A callback to be called when the request is completed.
     * @param handler      A handler to be used for the callback.
     * @param isBlockingFetch When true, the provider entry's fetch strategy and timeout are used.
     * @return A {@link Typeface} object, or null if the font is loaded asynchronously or failed.
     */
    public static Typeface a(Context context,
                             e0.b_2 request,
                             Resources resources,
                             int value,
                             int style,
                             e0.g_2 callback,
                             Handler handler,
                             boolean isBlockingFetch) {
        Typeface typeface;
        done: {
            if (request instanceof e0.e_2) {
                e0.e_2 providerRequest = (e0.e_2) request;
                final String systemFontFamilyName = providerRequest.d;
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
                        callback.b(cachedTypeface, handler);
                    }
                    // A system family hit returns before the cache update at the end, so it is
                    // never stored in b.
                    return cachedTypeface;
                }

                // The fetch blocks in two cases: when isBlockingFetch is set and the request's c
                // is 0, or when the fetch is not blocking and no callback was given.
                if (isBlockingFetch ? providerRequest.c == 0 : callback == null) {
                    blocking = true;
                }
                int timeout;
                if (isBlockingFetch) {
                    timeout = providerRequest.b;
                } else {
                    // A timeout of -1 means the fetch runs synchronously on this thread with no
                    // time limit.
                    timeout = -1;
                }
                Handler newHandler = e0.g_2.c(handler);
                a_2 receiver = new a_2(callback);
                j0.e_2 fontRequest = providerRequest.a;
                j0.c_2 callbackWithHandler = new j0.c_2(receiver, newHandler);
                if (blocking) {
                    // Provider results are keyed by fontRequest.e plus the style. For example,
                    // style 2 gives "<e>-2".
                    String key = fontRequest.e + "-" + style;
                    Typeface cached = j0.j_2.a.a(key);
                    if (cached != null) {
                        newHandler.post(new j0.a_2(callbackWithHandler, receiver, cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        j0.j_2.a_2 result = j0.j_2.a(key, context, fontRequest, style);
                        callbackWithHandler.a(result);
                        typeface = result.a;
                    } else {
                        j0.f_2 task = new j0.f_2(key, context, fontRequest, style);
                        try {
                            // Waits at most the timeout in milliseconds. A timeout is rethrown as
                            // InterruptedException so the outer catch reports failure code -3.
                            Future<?> future = j0.j_2.b.submit(task);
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
                            j0.j_2.a_2 result = (j0.j_2.a_2) fetched;
                            callbackWithHandler.a(result);
                            typeface = result.a;
                        } catch (InterruptedException e) {
                            // Timed out or interrupted: report a load failure.
                            m_2 target = callbackWithHandler.a;
                            callbackWithHandler.b.post(new j0.b_2(callbackWithHandler, target, -3));
                        }
                    }
                } else {
                    String key = fontRequest.e + "-" + style;
                    Typeface cached = j0.j_2.a.a(key);
                    if (cached != null) {
                        newHandler.post(new j0.a_2(callbackWithHandler, receiver, cached));
                        typeface = cached;
                    } else {
                        j0.g_2 reply = new j0.g_2(callbackWithHandler);
                        // The lock guards the pending map. The first request for a key registers a
                        // reply list and starts the fetch.
                        synchronized (j0.j_2.c) {
                            t.h_2<String, ArrayList<l0.a_2<j0.j_2.a_2>>> pending = j0.j_2.d;
                            ArrayList<l0.a_2<j0.j_2.a_2>> replies = pending.getOrDefault(key, null);
                            if (replies != null) {
                                // A fetch for this key is already running; wait for its result.
                                replies.add(reply);
                                // Later callers for the same key only queue their reply. Leaving
                                // with typeface null skips the cache update and returns null.
                                break done;
                            }
                            ArrayList<l0.a_2<j0.j_2.a_2>> list = new ArrayList<>();
                            list.add(reply);
                            pending.put(key, list);
                        }
                        j0.h_2 fetch = new j0.h_2(key, context, fontRequest, style);
                        Executor executor = j0.j_2.b;
                        j0.i_2 onFetched = new j0.i_2(key);
                        // Replies are posted to this thread's looper, or to the main looper when
                        // the thread has none.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        executor.execute(new o_2<>(replyHandler, fetch, onFetched));
                    }
                }
            } else {
                // Non-provider requests go to the API-level implementation. The callback receives
                // -3 when it returns null.
                typeface = d_2.a.a(context, (e0.c_2) request, resources, style);
                if (callback != null) {
                    if (typeface != null) {
                        callback.b(typeface, handler);
                    } else {
                        callback.a(-3, handler);
                    }
                }
            }
        }
        // Only non-null results are cached, under the resource key rather than the provider key.
        if (typeface != null) {
            d_2.b.b(
                    c(resources, value, style), typeface);
        }
        return typeface;
    }

    /**
     * Create a Typeface from a font resource file.
     */
    public static Typeface b(Context context,
                             Resources resources, int id,
                             String path, int style) {
        // Non-null results are cached under the same key scheme that a() uses.
        Typeface typeface = a.d(context, resources, id, path, style);
        if (typeface != null) {
            String key = c(resources, id, style);
            d_2.b.b(key, typeface);
        }
        return typeface;
    }

    /**
     * Holds the callback that receives the font request result, on the thread that delivers it.
     */
    public static class a_2 extends m_2 {
        public e0.g_2 a;

        public a_2(e0.g_2 callback) {
            this.a = callback;
        }

        @Override
        public void a(Typeface typeface) {
            if (a != null) {
                a.onFontRetrieved(typeface);
            }
        }

        @Override
        public void b(int reason) {
            if (a != null) {
                a.onFontRetrievalFailed(reason);
            }
        }

    }

    /**
     * Example: package "app", id 2131230721 and style 1 give "app-2131230721-1".
     */
    public static String c(Resources resources, int value, int style) {
        return resources.getResourcePackageName(value) + "-" + value + "-" + style;
    }
}
