/*
 * Device stand-in for `bash stubs/start`: runs the app under Robolectric as a phone would. It
 * starts the config server stand-in, launches the manifest's launcher activity, runs the main
 * looper in app time (giving the app's threads real time to answer), starts each activity that
 * the app starts, then performs the steps of -Dsteps: tap:<view id name>, back, wait:<seconds>,
 * grant. A screen's finishAffinity() closes every screen of the app, as on a phone. After the
 * launch and each step it prints the screen's activity and visible texts and writes a PNG of it
 * under target/screens/.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;

/**
 * A screen started by another is set up only after the old one is stopped, whereas a phone stops
 * the old screen once the new one shows; each 50 ms of app time gets just 10 ms of real sleep.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowAffinityActivity.class)
public class Device {
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    int shots;

    @Test
    public void run() throws Exception {
        ConfigServer server = new ConfigServer(8765);
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            start(launcher);
            for (int i = 0; i < 150 && top().getClass().getName().equals(launcher.getComponent().getClassName()) && dialog() == null; i++) {
                run(100);
            }
            report("launch");
            for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
                if (!step.isEmpty()) {
                    perform(step);
                    run(500);
                    report(step);
                }
            }
        } finally {
            server.stop();
        }
    }

    void perform(String step) throws InterruptedException {
        Activity activity = top();
        if (step.startsWith("tap:")) {
            int id = app.getResources().getIdentifier(step.substring(4), "id", app.getPackageName());
            Dialog dialog = dialog();
            View view = dialog != null ? dialog.findViewById(id) : activity.findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("no view " + step.substring(4) + " on this screen");
            }
            view.performClick();
        } else if (step.equals("back")) {
            // Back goes straight to the activity even while a dialog shows, where a phone would
            // hand it to the dialog first.
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            run((long) (Double.parseDouble(step.substring(5)) * 1000));
        } else if (step.equals("grant")) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                // Every requested permission is granted at once and no system dialog is shown,
                // unlike a phone, where the user answers one.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Runs the main looper for the given app time, in slices that give the app's threads time. */
    void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    /** Starts the activities that the app started, oldest first, and closes those that it finished. */
    void follow() {
        List<Intent> started = new ArrayList<>();
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            started.add(0, intent);
        }
        for (Intent intent : started) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                start(intent);
            } else {
                // Screens of other apps, such as a browser, are only printed and not opened, so
                // the app's own screen stays on top.
                System.out.println("  opened outside the app: " + intent.getAction() + " " + intent.getDataString()
                        + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
            }
        }
        for (ActivityController<? extends Activity> screen : screens) {
            if (((ShadowAffinityActivity) Shadow.extract(screen.get())).finishedAffinity) {
                for (ActivityController<? extends Activity> other : screens) {
                    other.get().finish();
                }
                break;
            }
        }
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screens.remove(screen);
                screen.pause().stop().destroy();
                if (screens.isEmpty()) {
                    System.out.println("  the app has closed");
                }
            }
        }
    }

    void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!screens.isEmpty() && !top().isFinishing()) {
                screens.get(screens.size() - 1).pause().stop();
            }
            screens.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    void report(String step) throws Exception {
        Activity activity = top();
        if (activity == null) {
            System.out.println("[" + step + "] no screen: the app has closed");
            return;
        }
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        Dialog dialog = dialog();
        if (dialog != null) {
            texts.add("dialog:");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("[" + step + "] " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));

        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate(0, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File file = new File("target/screens", String.format("%02d-%s.png", shots++, step.replaceAll("[^A-Za-z0-9_.-]", "_")));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView) {
            texts.add("web page " + ((WebView) view).getUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
