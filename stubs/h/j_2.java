// Stand-in for the support library's activity base class that the screens extend.
package h;

import android.app.Activity;

public class j_2 extends Activity {
    // Back dispatcher: a() runs the platform's default back handling, not the subclass's onBackPressed.
    public final BackDispatcher g = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            j_2.super.onBackPressed();
        }
    }
}
