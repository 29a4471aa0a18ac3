/*
 * These Robolectric tests cover the fallback native ads that AdManager puts into a container.
 * There are two of them: the big one from showNativeAd, which uses the counter
 * AdManager.adRotation, and the small one from showNativeBannerAd, which uses
 * AdManager.nativeAdIndex. Each rotation cycles through three slots: the quiz item, a personal app
 * and the predict item, and then back to the quiz. Each call to AdManager replaces the container's
 * content and moves its counter on. The tests tap the call-to-action, logo and banner and check
 * the link opened. They also check that a slot stays hidden when its configuration entry is
 * missing, its images are broken or ads are off.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.nextStarted;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.start;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdManager;

import com.lanrilin.skintool.ffskintoolandelitepass.Splash.ActivityNext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest extends ConfiguredAppTest {
    static final String QUIZ_LINK = "https://quiz.example.com/play";
    static final String PREDICT_STORE = "market://details?id=com.example.predict";

    static String text(ViewGroup container, int id) {
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    /** Taps the view (once its image listener has run) and returns the link it opened. */
    static String tap(ViewGroup container, int id) throws InterruptedException {
        // Click listeners are attached only after the image load has called back. Clicking earlier
        // would launch nothing, and the null intent would make the test fail.
        View view = container.findViewById(id);
        waitFor(view::hasOnClickListeners);
        view.performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /** The personal app shown (picked at random) and the store page that its taps must open. */
    static String personalStorePage(ViewGroup container, boolean byName) {
        String shown = text(container, R.id.adPersonalDescription);
        // The big layout shows the app's name in this view and the small one shows its
        // description, so byName picks which pair of strings to match. The store URL returned has
        // no "&hl=en" suffix, unlike the one the interstitial opens.
        boolean quiz = shown.equals(byName ? "Quiz Time" : "Play quick quizzes and win coins");
        assertTrue("no personal app shown: " + shown, quiz || shown.equals(byName ? "Photo Frames" : "Put your photos in bright frames"));
        return "https://play.google.com/store/apps/details?id=com.example." + (quiz ? "quiztime" : "photoframes");
    }

    @Test
    public void nextScreenShowsTheBigNativeRotationWhoseTapsOpenTheirLinks() throws Exception {
        // Starting this screen fills its container with slot 1 on its own.
        ActivityNext next = start(ActivityNext.class);
        ViewGroup container = next.findViewById(R.id.native_container);
        assertEquals("Quiz Hour", text(container, R.id.tvAdTitle));
        assertEquals(QUIZ_LINK, tap(container, R.id.tvAdCallToAction));
        assertEquals(QUIZ_LINK, tap(container, R.id.adBigNativeLogo));
        assertEquals(QUIZ_LINK, tap(container, R.id.adBigNativeBanner));

        AdManager manager = AdManager.getInstance(next);
        // The second call shows slot 2, the personal-app panel.
        manager.showNativeAd(container, "", "");
        assertEquals(View.VISIBLE, container.findViewById(R.id.llBigNAtivePersonal).getVisibility());
        String storePage = personalStorePage(container, true);
        assertEquals(storePage, tap(container, R.id.adPersonalCallToAction));
        assertEquals(storePage, tap(container, R.id.adPersonalLogo));

        // The third call shows slot 3. Its taps open the market link instead of the web link.
        manager.showNativeAd(container, "", "");
        assertEquals("Predict Champ", text(container, R.id.tvAdTitle));
        assertEquals(PREDICT_STORE, tap(container, R.id.tvAdCallToAction));
        assertEquals(PREDICT_STORE, tap(container, R.id.adBigNativeLogo));
        assertEquals(PREDICT_STORE, tap(container, R.id.adBigNativeBanner));

        // The fourth call wraps back to slot 1. The container still holds a single child, which
        // shows that each call replaces the last ad.
        manager.showNativeAd(container, "", "");
        assertEquals("Quiz Hour", text(container, R.id.tvAdTitle));
        assertEquals(1, container.getChildCount());

        // Slot 2 without personal ads, or with no personal app, shows predchamp and skips slot 3.
        AdManager.personalAdStatus = 0;
        // After slot 1 the counter stands at 2. With personal ads off, this call shows the predict
        // item and sets the counter to 1, so slot 3 is not shown twice.
        manager.showNativeAd(container, "", "");
        assertEquals("Predict Champ", text(container, R.id.tvAdTitle));
        assertEquals(1, AdManager.adRotation);
        AdManager.personalAdStatus = 1;
        AdManager.appList.clear();
        // An empty app list with personal ads on is forced into slot 2 and gives the same result
        // as personal ads off.
        AdManager.adRotation = 2;
        manager.showNativeAd(container, "", "");
        assertEquals("Predict Champ", text(container, R.id.tvAdTitle));
        assertEquals(1, AdManager.adRotation);
    }

    @Test
    public void howToUseShowsTheSmallNativeRotationWhoseTapsOpenTheirLinks() throws Exception {
        // The screen is started with selectedMenu set to 1. In this test that start fills the
        // container with the small rotation's first slot.
        MainActivity.selectedMenu = 1;
        HowToUse_Activity screen = start(HowToUse_Activity.class);
        ViewGroup container = screen.findViewById(R.id.native_container);
        assertEquals("Quiz Hour", text(container, R.id.tvAdTitle));
        assertEquals(QUIZ_LINK, tap(container, R.id.tvAdCallToAction));
        assertEquals(QUIZ_LINK, tap(container, R.id.adBigNativeLogo));

        AdManager manager = AdManager.getInstance(screen);
        manager.showNativeBannerAd(container, "", "");
        assertEquals(View.VISIBLE, container.findViewById(R.id.llBigNAtivePersonal).getVisibility());
        // The small layout shows the description, so the match uses it rather than the name.
        String storePage = personalStorePage(container, false);
        assertEquals(storePage, tap(container, R.id.adPersonalCallToAction));
        assertEquals(storePage, tap(container, R.id.adPersonalLogo));

        manager.showNativeBannerAd(container, "", "");
        assertEquals("Predict Champ", text(container, R.id.tvAdTitle));
        assertEquals(PREDICT_STORE, tap(container, R.id.tvAdCallToAction));
        assertEquals(PREDICT_STORE, tap(container, R.id.adBigNativeLogo));

        manager.showNativeBannerAd(container, "", "");
        assertEquals("Quiz Hour", text(container, R.id.tvAdTitle));
        assertEquals(1, container.getChildCount());

        AdManager.personalAdStatus = 0;
        manager.showNativeBannerAd(container, "", "");
        assertEquals("Predict Champ", text(container, R.id.tvAdTitle));
        // The small rotation skips slot 3 the same way the big one does, so its index returns to
        // 1.
        assertEquals(1, AdManager.nativeAdIndex);
        // With personal ads on but no personal app, the small slot is hidden.
        AdManager.personalAdStatus = 1;
        AdManager.appList.clear();
        AdManager.nativeAdIndex = 2;
        manager.showNativeBannerAd(container, "", "");
        // Unlike the big rotation, the small one gets no predict fallback here. Its whole
        // container is hidden.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void withoutTheirEntryBrokenImagesOrAdsOffNativeAdsStayHidden() throws Exception {
        JSONObject config = new JSONObject(server.config);
        JSONObject extraData = config.getJSONObject("EXTRA_DATA");
        // Several entries are broken at once. The small ad's entry is gone, the big ad has no
        // predict item, and the quiz item's images point at a path the server does not serve.
        extraData.remove("failedSmallNative");
        String missingImage = server.address + "/img/missing.png";
        extraData.getJSONObject("failedBigNative").remove("predchamp");
        extraData.getJSONObject("failedBigNative").getJSONObject("qureka").put("logo", missingImage).put("banners", missingImage);
        TestSupport.storeConfiguration(config);
        MainActivity.selectedMenu = 0;
        AdManager manager = AdManager.getInstance(start(HowToUse_Activity.class));

        // A fresh container that is not attached to any screen is enough for AdManager to fill.
        ViewGroup big = new FrameLayout(TestSupport.app());
        manager.showNativeAd(big, "", "");
        View logo = big.findViewById(R.id.adBigNativeLogo);
        View banner = big.findViewById(R.id.adBigNativeBanner);
        // The image views are hidden only once their failed loads have called back, so the test
        // waits for that. The title still shows.
        waitFor(() -> logo.getVisibility() == View.GONE && banner.getVisibility() == View.GONE);
        assertEquals("Quiz Hour", text(big, R.id.tvAdTitle));

        big.removeAllViews();
        // Slot 3 has no entry left, so nothing is added.
        AdManager.adRotation = 3;
        manager.showNativeAd(big, "", "");
        assertEquals(0, big.getChildCount());
        // Without its entry, the small ad hides its container in both non-personal slots.
        for (int index : new int[] {1, 3}) {
            ViewGroup small = new FrameLayout(TestSupport.app());
            AdManager.nativeAdIndex = index;
            manager.showNativeBannerAd(small, "", "");
            assertEquals(View.GONE, small.getVisibility());
        }

        // Logos and banners made only of separators are hidden; the rest of the ad shows.
        config = new JSONObject(server.config);
        for (String kind : new String[] {"failedBigNative", "failedSmallNative"}) {
            for (String source : new String[] {"qureka", "predchamp"}) {
                // A logo and a banner list made of a single comma hold no image URL at all.
                config.getJSONObject("EXTRA_DATA").getJSONObject(kind).getJSONObject(source).put("logo", ",").put("banners", ",");
            }
        }
        TestSupport.storeConfiguration(config);
        for (int index : new int[] {1, 3}) {
            ViewGroup bigSlot = new FrameLayout(TestSupport.app());
            ViewGroup small = new FrameLayout(TestSupport.app());
            // Both counters are set to the same slot, so the big and small ads can be compared
            // side by side.
            AdManager.adRotation = AdManager.nativeAdIndex = index;
            manager.showNativeAd(bigSlot, "", "");
            manager.showNativeBannerAd(small, "", "");
            assertEquals(View.GONE, bigSlot.findViewById(R.id.adBigNativeLogo).getVisibility());
            assertEquals(View.GONE, bigSlot.findViewById(R.id.adBigNativeBanner).getVisibility());
            assertEquals(View.GONE, small.findViewById(R.id.adBigNativeLogo).getVisibility());
            String title = index == 1 ? "Quiz Hour" : "Predict Champ";
            assertEquals(title, text(bigSlot, R.id.tvAdTitle));
            assertEquals(title, text(small, R.id.tvAdTitle));
        }

        // The full configuration is stored again before ads are switched off.
        TestSupport.storeConfiguration(server);
        AdManager.adStatus = 0;
        big.setVisibility(View.GONE);
        // With adStatus 0 neither call adds anything and the container stays GONE. The counters,
        // which the last loop turn had moved from 3 back to 1, do not advance.
        manager.showNativeAd(big, "", "");
        manager.showNativeBannerAd(big, "", "");
        assertEquals(0, big.getChildCount());
        assertEquals(View.GONE, big.getVisibility());
        assertEquals(1, AdManager.adRotation);
        assertEquals(1, AdManager.nativeAdIndex);
    }
}
