// Stand-in for the request library's cache dispatcher. Nothing is cached here, so it hands each request of the
// cache queue on to the network queue.
package g2;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    public final BlockingQueue<o_2<?>> cacheQueue;
    public final BlockingQueue<o_2<?>> networkQueue;
    // quit flag
    public volatile boolean g;

    public d_2(BlockingQueue<o_2<?>> cacheQueue, BlockingQueue<o_2<?>> networkQueue, h2.d_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    @Override
    public void run() {
        while (true) {
            try {
                o_2<?> request = cacheQueue.take();
                request.c("cache-queue-take");
                networkQueue.put(request);
            } catch (InterruptedException e) {
                if (g) {
                    return;
                }
            }
        }
    }
}
