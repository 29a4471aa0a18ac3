// Stands in for the AndroidX CallbackWithHandler: posts a fetch result to its callback; a fetch
// that threw (null) is failure -3.
package j0;

import android.os.Handler;

public class c_2 {
    public final m_2 a;
    public final Handler b;

    public c_2(m_2 callback, Handler handler) {
        this.a = callback;
        this.b = handler;
    }

    public void a(j_2.a_2 result) {
        b.post(result == null ? new b_2(this, a, -3)
                : result.b == 0 ? new a_2(this, a, result.a) : new b_2(this, a, result.b));
    }
}
