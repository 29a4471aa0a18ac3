/*
 * Robolectric tests of option maps and their digest, shadow paint colours, Insets, and
 * TypefaceCompat font loading from provider requests, font files and caches; Recorder collects
 * callback results, idle runs main-looper posts, and key rebuilds the expected cache key.
 */
package app;

import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.app;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.options.Option;
import app.options.Options;
import app.shadow.ShadowPainter;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import androidx.core.content.res.FamilyResourceEntry;
import androidx.core.content.res.FontCallback;
import androidx.core.content.res.FontFamilyFilesResourceEntry;
import androidx.core.content.res.ProviderResourceEntry;
import androidx.core.graphics.Insets;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontRequestWorker;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: options, shadow colours, insets, typefaces from font requests and files. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
    /**
     * Used as the resource id of every font load, so it appears in each key() result.
     */
    static final int ID = R.string.app_name;

    /**
     * Keeps each callback result in arrival order, either a Typeface or the int failure reason;
     * the list is synchronized because results can come from worker threads, and thread holds the
     * thread of the last failure.
     */
    static class Recorder extends FontCallback {
        final List<Object> got = Collections.synchronizedList(new ArrayList<>());
        volatile Thread thread;

        public void onFontRetrieved(Typeface typeface) {
            got.add(typeface);
        }

        public void onFontRetrievalFailed(int reason) {
            thread = Thread.currentThread();
            got.add(reason);
        }
    }

    /**
     * Cache key expected in TypefaceCompat.TYPEFACE_CACHE: package, ID and style joined by dashes,
     * e.g. "<package>-<ID>-3" for style 3.
     */
    static String key(int style) {
        return app().getPackageName() + "-" + ID + "-" + style;
    }

    /**
     * Runs what is posted to the paused main looper, so callbacks delivered there have run before
     * the asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Request to the provider package "no.fonts", which the tests expect to be absent; a non-null
     * systemFamily lets the load answer from system fonts.
     */
    static ProviderResourceEntry provider(String query, int timeout, String systemFamily) {
        return new ProviderResourceEntry(new FontRequest("no.fonts", "no.fonts", query, Collections.emptyList()), 0, timeout, systemFamily);
    }

    /**
     * Uses the app's context and resources with no handler; blocking picks a synchronous load.
     */
    static Typeface fetch(FamilyResourceEntry request, int style, Recorder callback, boolean blocking) {
        return TypefaceCompat.createFromResourcesFamilyXml(app(), request, app().getResources(), ID, style, callback, null, blocking);
    }

    @Test
    public void optionsWriteOnlyStoredValuesThroughTheirUpdaters() throws Exception {
        // Adds key bytes then value bytes, so "size" stored as "large" adds "sizelarge".
        Option.CacheKeyUpdater<String> updater = (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            digest.update(value.getBytes());
        };
        Options options = new Options();
        options.values.put(new Option<>("size", "default", updater), "large");
        // Made with of, this option must add nothing, as the expected digest shows.
        options.values.put(Option.of("plain", "x"), "y");
        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(actual);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("sizelarge".getBytes()), actual.digest());
    }

    @Test
    public void optionsAnswerStoredValueOrDefaultAndCompareByContent() {
        Option<String> stored = Option.of("a", "default");
        Option<String> storedNull = Option.of("b", "default");
        Options options = new Options();
        options.values.put(stored, "value");
        // A stored null counts as stored, so get answers null; only the absent key "c" falls back
        // to its default.
        options.values.put(storedNull, null);
        assertEquals("value", options.get(stored));
        assertNull(options.get(storedNull));
        assertEquals("default", options.get(Option.of("c", "default")));

        Options copy = new Options();
        copy.putAll(options);
        // Equality and hash follow the stored pairs: a putAll copy matches until one value
        // differs.
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());
        copy.values.put(stored, "other");
        assertNotEquals(options, copy);
    }

    @Test
    public void shadowColoursAreTheColourAtAlpha44And14And0() {
        ShadowPainter painter = new ShadowPainter();
        // Starts black at alpha 0x44; applyColor keeps the RGB with alpha 0x44, 0x14 and 0x00, so
        // 0xff123456 gives 0x44123456, 0x14123456 and 0x00123456.
        assertEquals(0x44000000, painter.colorPaint.getColor());
        painter.applyColor(0xff123456);
        assertEquals(List.of(0x44123456, 0x14123456, 0x00123456),
                List.of(painter.startColor, painter.midColor, painter.endColor));
    }

    @Test
    public void insetsAreValuesWithOneSharedEmptyInstance() {
        // All-zero insets are the shared NONE instance.
        assertSame(Insets.NONE, Insets.of(0, 0, 0, 0));
        Insets insets = Insets.of(1, 2, 3, 4);
        assertEquals(new Insets(1, 2, 3, 4), insets);
        assertEquals(new Insets(1, 2, 3, 4).hashCode(), insets.hashCode());
        // Changing any single side breaks equality, so all four values take part.
        for (Insets other : List.of(new Insets(9, 2, 3, 4), new Insets(1, 9, 3, 4), new Insets(1, 2, 9, 4), new Insets(1, 2, 3, 9))) {
            assertNotEquals(other, insets);
        }
        assertEquals(android.graphics.Insets.of(1, 2, 3, 4), insets.toPlatformInsets());
    }

    @Test
    public void systemFamilyIsAnsweredWithoutTheProvider() {
        Recorder callback = new Recorder();
        // With systemFamily "serif" the load succeeds without the provider, and the callback
        // receives the same typeface.
        Typeface serif = fetch(provider("serif", -1, "serif"), 2, callback, true);
        assertNotNull(serif);
        idle();
        assertEquals(List.of(serif), callback.got);
    }

    @Test
    public void missingProviderIsReportedToEveryWaitingCallbackOnItsHandler() throws Exception {
        HandlerThread replies = new HandlerThread("replies");
        replies.start();
        Recorder first = new Recorder(), second = new Recorder(), thrown = new Recorder();
        // This callback has a handler on the replies thread; the next request for the same query
        // has none, and both must hear -1.
        assertNull(TypefaceCompat.createFromResourcesFamilyXml(app(), provider("async", -1, null), app().getResources(), ID, 0, first,
                new Handler(replies.getLooper()), false));
        assertNull(fetch(provider("async", -1, null), 0, second, false));
        // A fetch that throws (here the package manager) is failure -3.
        Context broken = new ContextWrapper(app()) {
            public PackageManager getPackageManager() {
                throw new IllegalStateException();
            }
        };
        assertNull(TypefaceCompat.createFromResourcesFamilyXml(broken, provider("throws", -1, null), app().getResources(), ID, 0, thrown, null, false));
        // Results arrive from other threads, so the test polls until all three are in.
        waitFor(() -> first.got.size() + second.got.size() + thrown.got.size() == 3);
        assertEquals(List.of(-1), first.got);
        assertSame(replies, first.thread);
        assertEquals(List.of(-1), second.got);
        assertEquals(List.of(-3), thrown.got);
        replies.quit();
    }

    @Test
    public void blockingFetchReturnsNullAndReportsWhy() throws Exception {
        Recorder onThread = new Recorder(), late = new Recorder();
        assertNull(fetch(provider("sync", -1, null), 0, onThread, true));
        CountDownLatch release = new CountDownLatch(1);
        // Holds an executor thread until release, so the "late" load cannot finish within its 50
        // ms and reports -3.
        FontRequestWorker.DEFAULT_EXECUTOR_SERVICE.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
            }
        });
        assertNull(fetch(provider("late", 50, null), 0, late, true));
        release.countDown();
        idle();
        assertEquals(List.of(-1), onThread.got);
        assertEquals(List.of(-3), late.got);
    }

    @Test
    public void fontFetchedBeforeIsTakenFromTheProviderCache() {
        ProviderResourceEntry request = provider("cached", -1, null);
        Typeface fetched = Typeface.create(Typeface.SERIF, Typeface.ITALIC);
        // Seeds the provider cache under the identifier and style 3, so the load returns that
        // instance without a provider and copies it to key(3).
        FontRequestWorker.TYPEFACE_CACHE.put(request.request.identifier + "-3", fetched);
        Recorder callback = new Recorder();
        assertSame(fetched, fetch(request, 3, callback, false));
        idle();
        assertEquals(List.of(fetched), callback.got);
        assertSame(fetched, TypefaceCompat.TYPEFACE_CACHE.get(key(3)));
    }

    @Test
    public void fontFilesMakeTypefacesCachedUnderTheResourceKey() {
        // A readable file is cached under key(style); a missing path gives null.
        Typeface bold = TypefaceCompat.createFromResourcesFontFile(app(), app().getResources(), ID, FONT, Typeface.BOLD);
        assertNotNull(bold);
        assertSame(bold, TypefaceCompat.TYPEFACE_CACHE.get(key(Typeface.BOLD)));
        assertNull(TypefaceCompat.createFromResourcesFontFile(app(), app().getResources(), ID, "/no/such.ttf", 5));

        Recorder found = new Recorder(), missing = new Recorder();
        // File families report through the callback: a found typeface is cached under key(6), and
        // a missing file reports -3.
        Typeface regular = fetch(new FontFamilyFilesResourceEntry(new String[]{FONT}), 6, found, false);
        assertNotNull(regular);
        assertNull(fetch(new FontFamilyFilesResourceEntry(new String[]{"/no/such.ttf"}), 7, missing, false));
        idle();
        assertEquals(List.of(regular), found.got);
        assertEquals(List.of(-3), missing.got);
        assertSame(regular, TypefaceCompat.TYPEFACE_CACHE.get(key(6)));
    }
}
