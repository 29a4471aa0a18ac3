/*
 * Helpers that put the app's static ad state back to its defaults, store a server's configuration
 * the way the splash does, drive activities through Robolectric and run the main looper. reset
 * zeroes the AdManager counters and flags, clears appList and rebinds preferences, then nulls the
 * singleton before calling getInstance. storeConfiguration feeds a JSON object to
 * ConfigResponseListener, and the results go to the "ad_pref" preferences. nextStarted, started
 * and assertStarted each take intents off Robolectric's record of started activities, so each
 * check sees only the starts since the previous one. idle moves the looper's clock forward, and
 * waitFor mixes real sleeps with looper runs for work done on other threads.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import ads.AdManager;
import ads.ConfigResponseListener;
import ads.SplashCallback;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppOpenManager;

import configserver.ConfigServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import utils.ClickThrottle;

/** Shared steps of the tests: a clean ad state, the configuration, and waiting for the app. */
public final class TestSupport {

    /** Static state survives between tests in one sandbox; each test starts from the app's defaults. */
    public static void reset() {
        AdManager.instance = null;
        AdManager.adStatus = AdManager.googleAdStatus = AdManager.facebookInterstitialStatus = AdManager.personalAdStatus = 0;
        AdManager.randomAdCount = AdManager.randomAdIntervalFirst = AdManager.randomAdIntervalSecond = 0;
        AdManager.adClickCount = AdManager.shownAdCount = 0;
        AdManager.adRotation = AdManager.nativeAdIndex = AdManager.adTypeIndex = 1;
        AdManager.adShowing = false;
        AdManager.appList.clear();
        // This is bound before getInstance is called below. Mode 0 is Context.MODE_PRIVATE.
        AdManager.preferences = app().getSharedPreferences(app().getPackageName(), 0);
        AdManager.getInstance(app());
        ADS_SplashActivity.needInternet = false;
        AppOpenManager.adActivity = null;
        ClickThrottle.lastClickTime = 0;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the stand-in server's configuration as the splash does, with images from that server. */
    public static void storeConfiguration(ConfigServer server) throws Exception {
        // Building a JSONObject from server.config may throw a JSONException, so this method
        // declares throws Exception.
        storeConfiguration(new JSONObject(server.config));
    }

    public static void storeConfiguration(JSONObject config) {
        // The listener gets nulls, a throwaway Dialog and a SplashCallback whose four methods do
        // nothing. Calling onResponse directly hands it the config without any network request.
        new ConfigResponseListener(null, app().getSharedPreferences("ad_pref", 0).edit(), new Dialog(app()),
                null, null, new SplashCallback() {
                    public void onRestart() {
                    }

                    public void onRedirect(String url) {
                    }

                    public void onUpdate(String url) {
                    }

                    public void onContinue() {
                    }
                }, false, "", 1).onResponse(config);
    }

    public static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through creation and resume until it is visible, and only
        // then is it returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** What the app started since the last call, oldest first (Robolectric hands out the newest first). */
    public static List<Intent> started() {
        LinkedList<Intent> intents = new LinkedList<>();
        // Each nextStarted call removes the intent it returns, so the loop stops at null with the
        // record emptied.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            // Robolectric gives the newest start first, so prepending puts the list back in the
            // order of the starts. For example, if A then B were started, B is taken and then A,
            // which gives [A, B].
            intents.addFirst(intent);
        }
        return intents;
    }

    /** Checks that the app started just these of its screens since the last check, in this order. */
    public static List<Intent> assertStarted(Class<?>... screens) {
        List<Intent> intents = started();
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) {
            // An intent with no component is listed by its action. An explicit intent is listed by
            // its full class name, the same form that Class.getName gives for the expected
            // screens.
            names.add(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        List<String> expected = new ArrayList<>();
        for (Class<?> screen : screens) {
            expected.add(screen.getName());
        }
        // List equality fails on any extra, missing or reordered start. With no screens given, it
        // asserts that nothing was started.
        assertEquals(expected, names);
        return intents;
    }

    public static void idle(long millis) {
        // idleFor moves the main looper's clock forward by millis and runs every task that falls
        // due by then, so posted delays up to that length fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, giving the app's threads real time. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 500 rounds with a 10 ms sleep in each, about 5 s of real time.
        // Each round runs the main looper's pending tasks, so results that other threads post to
        // it get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes.
        assertTrue("the app did not get there in time", condition.getAsBoolean());
    }

    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is a null active network. Online is a connected Wi-Fi network with subtype 0,
        // marked available.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
