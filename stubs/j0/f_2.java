// Stands in for the AndroidX font fetch task (a FontRequestWorker callable).
package j0;

import android.content.Context;

import java.util.concurrent.Callable;

public class f_2 implements Callable<j_2.a_2> {
    public final String a;
    public final Context b;
    public final e_2 c;
    public final int d;

    public f_2(String key, Context context, e_2 request, int style) {
        this.a = key;
        this.b = context;
        this.c = request;
        this.d = style;
    }

    public j_2.a_2 call() {
        return j_2.a(a, b, c, d);
    }
}
