// Stand-in for the request library's network dispatcher: performs each request of the network queue and delivers
// the parsed answer or the error on the main thread (nothing is cached).
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final BasicNetwork network;
    public final Handler delivery;
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            try {
                process(queue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }

    public <T> void process(final Request<T> request) {
        request.addMarker("network-queue-take");
        T response = null;
        VolleyError error = null;
        try {
            response = request.parse(network.performRequest(request));
        } catch (Exception e) {
            error = e instanceof VolleyError ? (VolleyError) e : new VolleyError(e);
        }
        final T result = response;
        final VolleyError failure = error;
        delivery.post(new Runnable() {
            @Override
            public void run() {
                // The request is finished before its listener runs, whereas Volley delivers first
                // and finishes afterwards. A cancelled request is not skipped here either.
                request.finish();
                if (failure == null) {
                    request.deliverResponse(result);
                } else {
                    request.deliverError(failure);
                }
            }
        });
    }
}
