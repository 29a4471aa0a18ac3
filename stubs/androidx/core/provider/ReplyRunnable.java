// Stands in for the AndroidX ReplyRunnable: runs a task, posts its result (null if it threw).
package androidx.core.provider;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public class ReplyRunnable<T> implements Runnable {
    public final Handler handler;
    public final Callable<T> task;
    public final Consumer<T> consumer;

    public ReplyRunnable(Handler handler, Callable<T> task, Consumer<T> consumer) {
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
