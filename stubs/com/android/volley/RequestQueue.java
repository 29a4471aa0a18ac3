// Stand-in for the request library's request queue. The caller creates and starts the dispatchers itself.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    // requests in flight
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final BlockingQueue<Request<?>> cacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<Request<?>> networkQueue = new LinkedBlockingQueue<>();
    public final DiskBasedCache cache;
    public final BasicNetwork network;
    // delivery of results on the main thread
    public final Handler delivery = new Handler(Looper.getMainLooper());
    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];
    public CacheDispatcher cacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.cache = cache;
        this.network = network;
    }
}
