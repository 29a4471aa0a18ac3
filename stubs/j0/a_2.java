// Stands in for the AndroidX runnable that hands a typeface to a font request callback.
package j0;

import android.graphics.Typeface;

public class a_2 implements Runnable {
    public final m_2 callback;
    public final Typeface typeface;

    public a_2(c_2 owner, m_2 callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    public void run() {
        callback.a(typeface);
    }
}
