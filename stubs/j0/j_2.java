// Stands in for the AndroidX FontRequestWorker: fetches a provider font through FontsContract.
package j0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class j_2 {
    public static final t.f_2<String, Typeface> a = new t.f_2<>(16);
    public static final ExecutorService b =
            new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    // Lock of d, the replies waiting for each key.
    public static final Object c = new Object();
    public static final t.h_2<String, ArrayList<l0.a_2<a_2>>> d = new t.h_2<>();

    // A typeface, and 0 or why it failed (-1 no such provider, -2 wrong certificates, -3 other).
    public static final class a_2 {
        public final Typeface a;
        public final int b;

        public a_2(Typeface typeface, int status) {
            this.a = typeface;
            this.b = status;
        }
    }

    public static a_2 a(String key, Context context, e_2 request, int style) {
        Typeface typeface = a.a(key);
        if (typeface != null) {
            return new a_2(typeface, 0);
        }
        try {
            FontsContract.FontFamilyResult family = FontsContract.fetchFonts(context, null,
                    new FontRequest(request.a, request.b, request.c, request.d));
            if (family.getStatusCode() != 0 || family.getFonts().length == 0) {
                return new a_2(null, family.getStatusCode() == 1 ? -2 : -3);
            }
            typeface = FontsContract.buildTypeface(context, null, family.getFonts());
        } catch (PackageManager.NameNotFoundException e) {
            return new a_2(null, -1);
        }
        if (typeface == null) {
            return new a_2(null, -3);
        }
        typeface = Typeface.create(typeface, style);
        a.b(key, typeface);
        return new a_2(typeface, 0);
    }
}
