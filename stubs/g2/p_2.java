// Stand-in for the request library's request queue. The caller creates and starts the dispatchers itself.
package g2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class p_2 {
    public final AtomicInteger a = new AtomicInteger();
    // requests in flight
    public final Set<o_2<?>> b = new HashSet<>();
    public final BlockingQueue<o_2<?>> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<o_2<?>> d = new LinkedBlockingQueue<>();
    public final h2.d_2 e;
    public final h2.b_2 f;
    // delivery of results on the main thread
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public p_2(h2.d_2 cache, h2.b_2 network) {
        e = cache;
        f = network;
    }
}
