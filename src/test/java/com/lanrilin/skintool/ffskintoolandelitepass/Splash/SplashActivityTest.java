/*
 * These tests check SplashActivity against a local ConfigServer on port 8765. One test checks that
 * the configuration it fetches is stored in the "ad_pref" preferences and in AdManager's statics,
 * and that Enter opens five seconds later. Others cover the update and move dialogs, offline runs
 * with and without the need_internet flag, a server error, when the app-open ad may show, and
 * links passed in from notifications. The class resets shared state through TestSupport and runs
 * its own server, whose configRequests count shows whether the splash asked for the configuration
 * at all.
 */
package com.lanrilin.skintool.ffskintoolandelitepass.Splash;

import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.app;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.idle;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.nextStarted;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.setOnline;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.start;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import ads.AdManager;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.lanrilin.skintool.ffskintoolandelitepass.TestSupport;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.MyApplication;

import configserver.ConfigServer;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.onesignal.OneSignal;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    ConfigServer server;

    @Before
    public void setUp() throws Exception {
        // Shared state is reset before the server starts, so each test begins from the same point.
        TestSupport.reset();
        server = new ConfigServer(8765);
    }

    @After
    public void tearDown() {
        // Stopping the server frees the port for the next test.
        server.stop();
    }

    /**
     * Nothing opens at 4.9 s and Enter has opened by 5.1 s, which pins the delay to about five
     * seconds.
     */
    void assertEnterOpensAfterFiveSeconds(SplashActivity splash) {
        idle(4900);
        assertNull(nextStarted());
        idle(200);
        assertEquals(Activity_Enter.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void startStoresTheServersConfigurationThenOpensEnter() throws Exception {
        // The threads that exist before the splash is built are noted here. Later the test can
        // pick out the ones the splash started.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The request runs off the main thread, so the test waits until adStatus turns 1 as a sign
        // that the configuration has been applied.
        waitFor(() -> AdManager.adStatus == 1);

        assertEquals(1, server.configRequests);
        // EXTRA_DATA is stored as a JSON string, so it is parsed again here to count its entries.
        JSONObject extraData = new JSONObject(app().getSharedPreferences("ad_pref", 0).getString("EXTRA_DATA", ""));
        assertEquals(2, extraData.getJSONArray("main_splashdata").length());
        assertTrue(app().getSharedPreferences("ad_pref", 0).getBoolean("need_internet", false));
        assertEquals("local-app-open", AdManager.preferences.getString("AppOpenID", ""));
        assertEquals(2, AdManager.appList.size());
        // randomAdCount is expected to lie between 1 and 6 inclusive.
        assertTrue(AdManager.randomAdCount >= 1 && AdManager.randomAdCount <= 6);
        assertTrue(OneSignal.started);
        assertEquals("local-push-app", OneSignal.appId);
        assertEquals("000000000000", OneSignal.projectNumber);
        assertEnterOpensAfterFiveSeconds(splash);
        // The app-open manager is told that the splash has finished only once Enter has opened.
        assertTrue(MyApplication.appOpenManager.splashFinished);

        // Destroying the splash stops the request queue's five dispatcher threads.
        Set<Thread> dispatchers = new HashSet<>(Thread.getAllStackTraces().keySet());
        dispatchers.removeAll(before);
        // Only Volley's dispatchers are kept. By default these are one cache dispatcher and four
        // network dispatchers.
        dispatchers.removeIf(thread -> !(thread instanceof CacheDispatcher || thread instanceof NetworkDispatcher));
        assertEquals(5, dispatchers.size());
        controller.pause().stop().destroy();
        for (Thread dispatcher : dispatchers) {
            // Each thread gets up to 2 s to end. One still alive after that means the queue was
            // not stopped.
            dispatcher.join(2000);
            assertFalse(dispatcher.isAlive());
        }
    }

    @Test
    public void serverAskingForAnUpdateOrAMoveShowsItsDialogInsteadOfGoingOn() throws Exception {
        // A configuration whose update_version is 2 makes the splash show the update dialog, and
        // its button opens update_link.
        server.config = new JSONObject(server.config).put("update_version", 2).put("update_link", "https://example.com/update").toString();
        start(SplashActivity.class);
        waitFor(() -> shownDialog() != null);
        TextView button = shownDialog().findViewById(R.id.update);
        assertEquals("Update Now", button.getText().toString());
        button.performClick();
        assertEquals("https://example.com/update", nextStarted().getDataString());

        server.config = new JSONObject(server.config).put("update_version", 1).put("redirect_app", "https://example.com/new-app").toString();
        // The first dialog is saved so the wait below can recognise the new one.
        Dialog updateDialog = shownDialog();
        // An update_version of 1 with redirect_app set shows the install dialog instead. Its
        // button opens the new app's link.
        start(SplashActivity.class);
        waitFor(() -> shownDialog() != updateDialog && shownDialog() != null);
        button = shownDialog().findViewById(R.id.update);
        assertEquals("Install Now", button.getText().toString());
        button.performClick();
        assertEquals("https://example.com/new-app", nextStarted().getDataString());
        // While a dialog is up, the splash never moves on to Enter.
        idle(6000);
        assertNull(nextStarted());
    }

    @Test
    public void offlineWithNeedInternetShowsRetryWhichRestartsOnceOnline() {
        app().getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", true).commit();
        setOnline(false);
        SplashActivity splash = start(SplashActivity.class);
        // The retry dialog appears only after a 1 s delay, not at start.
        assertNull(shownDialog());
        idle(1000);
        Dialog dialog = shownDialog();
        TextView retry = dialog.findViewById(R.id.retry_buttton);

        // Retry while still offline shows a toast and starts nothing.
        retry.performClick();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        setOnline(true);
        // Retry while online restarts the splash itself and finishes this one. The server is never
        // asked, because only the restarted splash would fetch the configuration.
        retry.performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(0, server.configRequests);
    }

    @Test
    public void offlineWithoutNeedInternetGoesOnWithoutTheServer() {
        // Without need_internet, being offline simply skips the fetch and goes on to Enter.
        setOnline(false);
        SplashActivity splash = start(SplashActivity.class);
        assertEnterOpensAfterFiveSeconds(splash);
        assertNull(shownDialog());
        assertEquals(0, server.configRequests);
    }

    @Test
    public void serverErrorGoesOnWithoutNeedInternetAndOffersRetryWithIt() throws Exception {
        // The reply is not JSON, so the configuration cannot be read.
        server.config = "<html>Internal error</html>";
        SplashActivity splash = start(SplashActivity.class);
        // The error has reached the splash once its 5 s task is posted.
        waitFor(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 5000);
        assertEquals(1, server.configRequests);
        assertEnterOpensAfterFiveSeconds(splash);
        // adStatus stays 0 because no configuration was applied.
        assertEquals(0, AdManager.adStatus);

        // With need_internet set, the same error shows the retry dialog instead, and Enter never
        // opens.
        app().getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", true).commit();
        start(SplashActivity.class);
        waitFor(() -> shownDialog() != null);
        assertTrue(shownDialog().findViewById(R.id.retry_buttton).isShown());
        idle(6000);
        assertNull(nextStarted());
    }

    @Test
    public void appOpenAdShowsOnceTheSplashFinishedButNeverOverTheInterstitial() {
        AppOpenManager manager = new AppOpenManager();
        // The ad is preset so the test can watch whether it is used: the field turns null once it
        // has been shown.
        manager.appOpenAd = new AppOpenAd();
        // The splash has not finished yet, so the ad is kept.
        manager.showAdIfAvailable();
        assertNotNull(manager.appOpenAd);
        AdManager.adShowing = true;
        // The ad is also kept while an interstitial is showing.
        MyApplication.instance.onSplashFinished();
        assertNotNull(manager.appOpenAd);
        AdManager.adShowing = false;
        // Only with the splash finished and no interstitial up is the ad shown and the field
        // cleared.
        MyApplication.instance.onSplashFinished();
        assertNull(manager.appOpenAd);
    }

    @Test
    public void notificationLinkOpensStoreLinksInTheStoreAndOthersInTheBrowser() {
        Intent intent = new Intent(app(), SplashActivity.class)
                .putExtra("NotiUrl", "https://play.google.com/store/apps/details?id=com.example.game");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertEquals("market://details?id=com.example.game", nextStarted().getDataString());
        assertTrue(splash.isFinishing());

        // Any other link opens as it is. None of these runs fetches the configuration.
        intent.putExtra("NotiUrl", "https://example.com/news");
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        assertEquals("https://example.com/news", nextStarted().getDataString());
        assertEquals(0, server.configRequests);

        // The value "false" leaves the splash running as it normally would.
        intent.putExtra("NotiUrl", "false");
        assertFalse(Robolectric.buildActivity(SplashActivity.class, intent).setup().get().isFinishing());
    }
}
