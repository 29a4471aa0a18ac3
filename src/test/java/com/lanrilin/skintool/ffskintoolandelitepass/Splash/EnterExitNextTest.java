/*
 * These Robolectric tests cover the screens around the splash: Enter, Exit, Next and the web page.
 * On Enter they check the permission request that comes before Next opens with the fallback
 * interstitial, the native ad, the promo tiles, and share and rate. Back on Enter opens Exit,
 * whose button finishes the app's task affinity. Next's start button opens the home screen with an
 * interstitial, and further taps are dropped for a time. The privacy page is loaded from the
 * configured server. Starts are read back through TestSupport.
 */
package com.lanrilin.skintool.ffskintoolandelitepass.Splash;

import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.app;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.assertStarted;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.idle;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.nextStarted;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.setOnline;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.start;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.storeConfiguration;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import ads.AdManager;

import com.lanrilin.skintool.ffskintoolandelitepass.ConfiguredAppTest;
import com.lanrilin.skintool.ffskintoolandelitepass.MainActivity;
import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.lanrilin.skintool.ffskintoolandelitepass.TestSupport;
import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import permission.PermissionHelper;

import phone.ShadowAffinityActivity;

@RunWith(RobolectricTestRunner.class)
public class EnterExitNextTest extends ConfiguredAppTest {
    @Test
    public void enterAsksForThePermissionsThenOpensNextWithAnInterstitial() {
        Activity_Enter enter = start(Activity_Enter.class);
        // Without the permissions, the tap only requests PermissionHelper.PERMISSIONS. Robolectric
        // records that request as a started intent, and nothing else is launched.
        enter.findViewById(R.id.rel_enter).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(enter).getLastRequestedPermission();
        assertArrayEquals(PermissionHelper.PERMISSIONS, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        assertStarted();

        // Once they are granted, the same tap opens Next together with the fallback interstitial.
        shadowOf(app()).grantPermissions(PermissionHelper.PERMISSIONS);
        enter.findViewById(R.id.rel_enter).performClick();
        assertStarted(ActivityNext.class, FailedInterstitial.class);
    }

    @Test
    public void enterShowsTheNativeAdAndPromoTilesThatOpenTheirLinks() throws Exception {
        Activity_Enter enter = start(Activity_Enter.class);
        assertEquals(1, ((ViewGroup) enter.findViewById(R.id.native_container)).getChildCount());
        // The tiles open the two links from main_splashdata in the configuration. One is a web
        // link and one is a market link.
        enter.findViewById(R.id.game1).performClick();
        assertEquals("https://quiz.example.com/play", nextStarted().getDataString());
        enter.findViewById(R.id.game2).performClick();
        assertEquals("market://details?id=com.example.predict", nextStarted().getDataString());
        // Neither the store nor a browser is there: the link is dropped without a crash.
        shadowOf(app()).checkActivities(true);
        enter.findViewById(R.id.game2).performClick();
        assertNull(nextStarted());

        JSONObject config = new JSONObject(server.config);
        config.getJSONObject("EXTRA_DATA").remove("main_splashdata");
        storeConfiguration(config);
        enter = start(Activity_Enter.class);
        // Without main_splashdata the tiles get no click listener, so performClick returns false.
        assertFalse(enter.findViewById(R.id.game1).performClick());
    }

    @Test
    public void shareSendsTheStoreLinkAndRateOpensTheStoreOnlyOnline() {
        Activity_Enter enter = start(Activity_Enter.class);
        enter.findViewById(R.id.share).performClick();
        // Share wraps a text intent in a chooser. The link sent is built from the app's package
        // name.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        enter.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted().getDataString());
        // Offline, rate starts nothing and shows a toast instead.
        setOnline(false);
        enter.findViewById(R.id.rate).performClick();
        assertNull(nextStarted());
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ShadowAffinityActivity.class)
    public void backOnEnterOpensExitWhoseButtonClosesTheApp() {
        start(Activity_Enter.class).onBackPressed();
        assertStarted(Activity_Exit.class, FailedInterstitial.class);

        Activity_Exit exit = start(Activity_Exit.class);
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.native_container)).getChildCount());
        exit.findViewById(R.id.exit).performClick();
        assertTrue(((ShadowAffinityActivity) Shadow.extract(exit)).finishedAffinity);
    }

    @Test
    public void startOpensHomeWithAnInterstitialOnceATapIsLetThrough() {
        ActivityNext next = start(ActivityNext.class);
        next.findViewById(R.id.rel_enter).performClick();
        assertStarted(MainActivity.class, FailedInterstitial.class);
        // The ad is dismissed so it no longer counts as showing.
        AdManager.getInstance(next).onAdDismissed();

        // Right after the first pass, taps on both buttons are dropped.
        next.findViewById(R.id.rel_enter).performClick();
        next.findViewById(R.id.rel_privacy).performClick();
        assertStarted();
        // After 1 s of looper time, a tap goes through again.
        idle(1000);
        next.findViewById(R.id.rel_enter).performClick();
        assertStarted(MainActivity.class, FailedInterstitial.class);
    }

    @Test
    public void privacyOpensThePolicyPageOfTheConfiguration() {
        ActivityNext next = start(ActivityNext.class);
        next.findViewById(R.id.rel_privacy).performClick();
        assertStarted(WebActivity.class);
        // WebActivity is started on its own so its web view's last loaded URL can be read.
        WebActivity web = start(WebActivity.class);
        assertEquals(server.address + "/privacy.html", shadowOf(web.webView).getLastLoadedUrl());
    }
}
