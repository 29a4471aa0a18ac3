// Stand-in for the request library's network dispatcher: performs each request of the network queue and delivers
// the parsed answer or the error on the main thread (nothing is cached).
package g2;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class j_2 extends Thread {
    public final BlockingQueue<o_2<?>> queue;
    public final h2.b_2 network;
    public final Handler delivery;
    // quit flag
    public volatile boolean f;

    public j_2(BlockingQueue<o_2<?>> queue, h2.b_2 network, h2.d_2 cache, Handler delivery) {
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
                if (f) {
                    return;
                }
            }
        }
    }

    public <T> void process(final o_2<T> request) {
        request.c("network-queue-take");
        T response = null;
        u_2 error = null;
        try {
            response = request.parse(network.performRequest(request));
        } catch (Exception e) {
            error = e instanceof u_2 ? (u_2) e : new u_2(e);
        }
        final T result = response;
        final u_2 failure = error;
        delivery.post(new Runnable() {
            @Override
            public void run() {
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
