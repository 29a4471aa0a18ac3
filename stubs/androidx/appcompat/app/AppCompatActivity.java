// Stand-in for the support library's activity base class that the screens extend.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    // onBackPressed() runs the platform's default back handling, not the subclass's onBackPressed.
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }
}
