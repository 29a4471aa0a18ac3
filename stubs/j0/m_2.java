// Stands in for the AndroidX font request callback (FontRequestCallback); a: success, b: failure.
package j0;

import android.graphics.Typeface;

public class m_2 {
    public void a(Typeface typeface) {
    }

    public void b(int reason) {
    }
}
