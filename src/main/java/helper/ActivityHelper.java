package helper;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares the app's store link through the system share sheet.
 */
public class ActivityHelper {
    public static void open(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
