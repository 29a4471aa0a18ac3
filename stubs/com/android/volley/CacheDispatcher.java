// Stand-in for the request library's cache dispatcher. Nothing is cached here, so it hands each request of the
// cache queue on to the network queue.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Request<?> request = cacheQueue.take();
                request.addMarker("cache-queue-take");
                networkQueue.put(request);
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
