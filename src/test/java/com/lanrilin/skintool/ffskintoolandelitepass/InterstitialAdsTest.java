/*
 * These Robolectric tests cover the fallback interstitial screen that AdManager opens when it
 * shows an ad, and they drive it through AdManager's static fields. They check the countdown
 * before the ad can be closed, the six layout variants chosen by AdManager.adTypeIndex, the link
 * each tap opens, the counters that decide when an ad is let through, and what happens when the
 * configuration lacks the interstitial's entry. Every test passes the host screen from setUp as
 * the calling activity. Building a FailedInterstitial reads the index and then advances it, so
 * show() must set the variant before the build.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.idle;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.nextStarted;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ads.AdManager;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest extends ConfiguredAppTest {
    Activity host;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the same host screen and passes it as the calling activity to
        // AdManager.
        MainActivity.selectedMenu = 0;
        host = start(HowToUse_Activity.class);
    }

    /**
     * The variant has to be set before setup() because building the activity both consumes
     * adTypeIndex and moves it on to the next variant.
     */
    static FailedInterstitial show(int variant) {
        AdManager.adTypeIndex = variant;
        return Robolectric.buildActivity(FailedInterstitial.class).setup().get();
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as not shown. An id missing from the
     * layout makes findViewById return null and the test fail with an exception.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and checks that the ad opened the link and closed. */
    static void assertTapOpensAndCloses(FailedInterstitial ad, int id, String link) {
        // nextStarted is expected to return the intent the tap launched. A null here means the tap
        // opened nothing.
        ad.findViewById(id).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        assertTrue(ad.isFinishing());
        assertFalse(AdManager.adShowing);
    }

    @Test
    public void fallbackInterstitialCountsDownThenCloseEndsItAndTheCallerGoesOn() {
        boolean[] finished = {false};
        // The caller's callback only sets a flag, so the test can tell whether the ad held it
        // back.
        AdManager.getInstance(host).showInterstitialAd(host, () -> finished[0] = true);
        assertEquals(FailedInterstitial.class.getName(), nextStarted().getComponent().getClassName());
        // Variant 1 is the quiz panel with a banner. Its close button starts hidden behind a
        // visible timer.
        FailedInterstitial ad = show(1);
        assertTrue(shown(ad, R.id.llGameQurekaWithBanner));
        assertEquals("Quiz Hour", text(ad, R.id.adTitleadQurekaTitle));
        assertTrue(shown(ad, R.id.tvTimer));
        assertFalse(shown(ad, R.id.ivClose));

        // At 2.9 s the countdown is still running, so both Back and the hidden close button are
        // ignored. The ad stays open, the callback is still held back and adShowing stays true.
        idle(2900);
        ad.onBackPressed();
        ad.findViewById(R.id.ivClose).performClick();
        assertFalse(ad.isFinishing());
        assertFalse(finished[0]);
        assertTrue(AdManager.adShowing);

        // 200 ms later (3.1 s in total) the timer has been swapped for the close button. The
        // countdown therefore ends between 2.9 and 3.1 s.
        idle(200);
        assertFalse(shown(ad, R.id.tvTimer));
        assertTrue(shown(ad, R.id.ivClose));
        // Only this close tap finishes the ad, runs the held-back callback and clears adShowing.
        ad.findViewById(R.id.ivClose).performClick();
        assertTrue(ad.isFinishing());
        assertTrue(finished[0]);
        assertFalse(AdManager.adShowing);
    }

    @Test
    public void sixVariantsRotateAndWrapAndPersonalOffMovesTwoSteps() {
        // The expected panel for each variant, from 1 to 6. Variants 2 and 5 are the personal-app
        // layouts.
        int[] panels = {R.id.llGameQurekaWithBanner, R.id.llPersonalAd, R.id.llQurekaWithInterstitial,
                R.id.llGameQurekaWithBanner, R.id.llPersonalAdCenter, R.id.llQurekaWithInterstitial};
        // Each variant fills at most one of the two title views, so the test joins both. The
        // personal variants fill neither and expect "".
        String[] titles = {"Quiz Hour", "", "Predict Champ", "Predict Champ", "", "Quiz Hour"};
        // The plain builds here rely on adTypeIndex starting at 1 and growing by one per build.
        // The check after the loop shows that it wraps from 6 back to 1.
        for (int i = 0; i < 6; i++) {
            assertEquals(i + 1, AdManager.adTypeIndex);
            FailedInterstitial ad = Robolectric.buildActivity(FailedInterstitial.class).setup().get();
            assertTrue("variant " + (i + 1), shown(ad, panels[i]));
            assertEquals(titles[i], text(ad, R.id.adTitleadQurekaTitle) + text(ad, R.id.adTitleFullScreen));
        }
        assertEquals(1, AdManager.adTypeIndex);

        // With personal ads off, variant 2 shows variant 3's content (Predict Champ) and the index
        // jumps two steps to 4. From variant 5 it shows variant 6's quiz and wraps to 1.
        AdManager.personalAdStatus = 0;
        FailedInterstitial ad = show(2);
        assertTrue(shown(ad, R.id.llQurekaWithInterstitial));
        assertEquals("Predict Champ", text(ad, R.id.adTitleFullScreen));
        assertEquals(4, AdManager.adTypeIndex);
        ad = show(5);
        assertEquals("Quiz Hour", text(ad, R.id.adTitleFullScreen));
        assertEquals(1, AdManager.adTypeIndex);
    }

    @Test
    public void tapsOpenTheAdsLinkAndCloseIt() {
        // A tap on the content works even while the timer runs, as the variant 3 case shows. It
        // opens the link and closes the ad at once.
        assertTapOpensAndCloses(show(1), R.id.adInstallBtnQureka, "https://quiz.example.com/play");
        FailedInterstitial ad = show(3);
        assertTrue(shown(ad, R.id.tvTimer));
        assertTapOpensAndCloses(ad, R.id.adPlayGameFullScreen, "market://details?id=com.example.predict");

        // Personal app: Back is held while its timer runs; the install button opens its store page.
        ad = show(2);
        ad.onBackPressed();
        assertFalse(ad.isFinishing());
        // The personal app is picked at random from the two configured ones. The test accepts
        // either and builds the expected store URL from it, including the "&hl=en" suffix.
        String description = text(ad, R.id.adPersonalDescription);
        boolean quiz = description.equals("Play quick quizzes and win coins");
        assertTrue(description, quiz || description.equals("Put your photos in bright frames"));
        assertTapOpensAndCloses(ad, R.id.adPersonalInstallBtn,
                "https://play.google.com/store/apps/details?id=com.example." + (quiz ? "quiztime" : "photoframes") + "&hl=en");
    }

    @Test
    public void countersLetAnAdThroughOnlyWhenDueAndElseTheCallerGoesOnAtOnce() {
        // done counts how many times the callback has run, so the test can tell whether it ran at
        // once or was held back.
        int[] done = {0};
        AdManager.AdCallback callback = () -> done[0]++;
        AdManager manager = AdManager.getInstance(host);
        AdManager.randomAdCount = 2;
        AdManager.randomAdIntervalFirst = 1;
        AdManager.randomAdIntervalSecond = 3;

        // With adStatus 0 the callback runs at once and no ad starts. A FailedInterstitial that is
        // opened anyway finishes straight away.
        AdManager.adStatus = 0;
        manager.showInterstitial(host, callback);
        assertNull(nextStarted());
        assertEquals(1, done[0]);
        assertTrue(show(1).isFinishing());
        AdManager.adStatus = 1;

        // This is the expected pattern for seven back-interstitial calls with a randomAdCount of 2
        // and intervals of 1 and 3.
        boolean[] due = {false, true, true, false, false, true, true};
        for (int i = 0; i < due.length; i++) {
            int before = done[0];
            manager.showBackInterstitial(host, callback);
            Intent started = nextStarted();
            // A started intent means the ad was let through.
            assertEquals("call " + (i + 1), due[i], started != null);
            if (due[i]) {
                // While the ad is up, the callback is held back.
                assertEquals(before, done[0]);
                // A request while the ad is on screen goes on at once and does not count.
                manager.showAd(host, callback);
                assertNull(nextStarted());
                assertEquals(before + 1, done[0]);
                // Dismissing the ad runs the callback it held back. That makes two runs in all:
                // one from showAd and one from the dismissal.
                manager.onAdDismissed();
                assertEquals(before + 2, done[0]);
            } else {
                // When no ad is due, the callback runs at once.
                assertEquals(before + 1, done[0]);
            }
        }
    }

    @Test
    public void withoutItsEntryTheInterstitialClosesAtOnceAndTheCallerGoesOn() throws Exception {
        JSONObject config = new JSONObject(server.config);
        // The stored configuration lacks its failedInterstitial entry.
        config.getJSONObject("EXTRA_DATA").remove("failedInterstitial");
        TestSupport.storeConfiguration(config);
        boolean[] finished = {false};
        // The ad that showInterstitial asks for still opens, but it finishes at once. The callback
        // has already run and adShowing is false.
        AdManager.getInstance(host).showInterstitial(host, () -> finished[0] = true);
        assertTrue(show(1).isFinishing());
        assertTrue(finished[0]);
        assertFalse(AdManager.adShowing);
        // The non-personal variants 3, 4 and 6 also close immediately without the entry.
        for (int variant : new int[] {3, 4, 6}) {
            assertTrue("variant " + variant, show(variant).isFinishing());
        }
    }
}
