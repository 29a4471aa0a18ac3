// Stands in for the AndroidX runnable that hands a failure to a font request callback.
package j0;

public class b_2 implements Runnable {
    public final m_2 callback;
    public final int reason;

    public b_2(c_2 owner, m_2 callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    public void run() {
        callback.b(reason);
    }
}
