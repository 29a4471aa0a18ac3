// Stands in for the AndroidX ReplyRunnable: runs a task, posts its result (null if it threw).
package j0;

import android.os.Handler;

import java.util.concurrent.Callable;

public class o_2<T> implements Runnable {
    public final Handler handler;
    public final Callable<T> task;
    public final l0.a_2<T> consumer;

    public o_2(Handler handler, Callable<T> task, l0.a_2<T> consumer) {
        this.handler = handler;
        this.task = task;
        this.consumer = consumer;
    }

    public void run() {
        T result = null;
        try {
            result = task.call();
        } catch (Exception e) {
        }
        T reply = result;
        handler.post(() -> consumer.accept(reply));
    }
}
