/*
 * Robolectric tests of the home screen, the item lists, the information page, Refer Friend and How
 * To Use, each starting from ConfiguredAppTest's stored configuration. Screens talk through static
 * selection fields such as MainActivity.selectedCategory and selectedMenu, which keep their values
 * between starts. Each check therefore sets the field it depends on before starting the screen,
 * and started intents are read back through TestSupport.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.app;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.assertStarted;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.nextStarted;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.start;
import static com.lanrilin.skintool.ffskintoolandelitepass.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndItemScreensTest extends ConfiguredAppTest {
    /**
     * Sets the category, starts a fresh information page and returns its detail text, so the
     * result depends only on the static selections at that moment.
     */
    static String detailText(int category) {
        MainActivity.selectedCategory = category;
        return ((TextView) start(Information_Activity.class).findViewById(R.id.detail_guide)).getText().toString();
    }

    @Test
    public void homeTilesOpenTheirScreensAndBackCloses() {
        MainActivity home = start(MainActivity.class);
        // Tiles and screens pair by position, and tile i sets category i + 1: the third tile,
        // gunskins, opens GunSkins_Activity with category 3.
        int[] tiles = {R.id.prodress, R.id.rareemotes, R.id.gunskins, R.id.trendings};
        Class<?>[] lists = {ProDress_Activity.class, RareEmotes_Activity.class, GunSkins_Activity.class, Trendings_Activity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertStarted(lists[i]);
            assertEquals(i + 1, MainActivity.selectedCategory);
        }
        // How To Use and Setting open the same screen and differ only in selectedMenu, 1 or 2.
        home.findViewById(R.id.howtouse).performClick();
        assertStarted(HowToUse_Activity.class);
        assertEquals(1, MainActivity.selectedMenu);
        home.findViewById(R.id.setting).performClick();
        assertStarted(HowToUse_Activity.class);
        assertEquals(2, MainActivity.selectedMenu);
        // Refer Friend also sets category 4, the same value the trendings tile sets.
        home.findViewById(R.id.referfriend).performClick();
        assertStarted(ReferFriend_Activity.class);
        assertEquals(4, MainActivity.selectedCategory);

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void referFriendSharesTheAppAndGoesBack() {
        ReferFriend_Activity refer = start(ReferFriend_Activity.class);
        refer.findViewById(R.id.share).performClick();
        // The started intent is the share chooser; the text to send sits in the intent it wraps.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app().getPackageName()));
        refer.findViewById(R.id.iv_back).performClick();
        assertTrue(refer.isFinishing());
    }

    @Test
    public void listTapOpensInformationWithThatItemsPictureAndTextThenAnInterstitial() {
        MainActivity.selectedCategory = 3;
        start(GunSkins_Activity.class).findViewById(R.id.winterlandm1014).performClick();
        // The tap starts the information page and then an interstitial, in that order; the first
        // intent carries the item's picture as "img".
        Intent information = assertStarted(Information_Activity.class, FailedInterstitial.class).get(0);
        assertEquals(R.drawable.third3, information.getIntExtra("img", 0));

        // Rebuilding the page from that intent shows the picture, the elites3 text for category 3,
        // and one native ad in native_container.
        Information_Activity screen = Robolectric.buildActivity(Information_Activity.class, information).setup().get();
        ImageView picture = screen.findViewById(R.id.imgg);
        assertEquals(R.drawable.third3, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(app().getString(R.string.elites3), ((TextView) screen.findViewById(R.id.detail_guide)).getText().toString());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_container)).getChildCount());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());

        // Category 1 picks a different picture and text: season5 gives first5 and ee.
        MainActivity.selectedCategory = 1;
        start(ProDress_Activity.class).findViewById(R.id.season5).performClick();
        screen = Robolectric.buildActivity(Information_Activity.class, started().get(0)).setup().get();
        assertEquals(R.drawable.first5, shadowOf(((ImageView) screen.findViewById(R.id.imgg)).getDrawable()).getCreatedFromResId());
        assertEquals(app().getString(R.string.ee), ((TextView) screen.findViewById(R.id.detail_guide)).getText().toString());
    }

    @Test
    public void detailTextComesFromTheCategoryAndTheIndexThatThreeListsShare() {
        // A tap on RareEmotes' lol sets ProDress_Activity's index to 4, which categories 1, 2 and
        // 4 all read; GunSkins' own index at 6 changes none of them.
        start(RareEmotes_Activity.class).findViewById(R.id.lol).performClick();
        assertEquals(4, ProDress_Activity.selectedProDress);
        GunSkins_Activity.selectedGunSkin = 6;
        String item4 = app().getString(R.string.dd);
        assertEquals(item4, detailText(1));
        assertEquals(item4, detailText(2));
        assertEquals(item4, detailText(4));

        // After a tap on Trendings' hiphopbundle, category 4 shows discrip1 instead.
        start(Trendings_Activity.class).findViewById(R.id.hiphopbundle).performClick();
        assertEquals(app().getString(R.string.discrip1), detailText(4));
        // Category 0 keeps the layout's own text, and index 0 in category 1 shows that same text.
        String layoutText = detailText(0);
        ProDress_Activity.selectedProDress = 0;
        assertEquals(layoutText, detailText(1));
    }

    @Test
    public void howToUseShowsTheHalfThatTheMenuChose() {
        // Menu 1 shows only the guide, titled How To Use, with an ad in native_container; menu 2
        // shows only the settings, with the ad in native_container1.
        MainActivity.selectedMenu = 1;
        HowToUse_Activity guide = start(HowToUse_Activity.class);
        assertEquals("How To Use", ((TextView) guide.findViewById(R.id.title_nm)).getText().toString());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_layout).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.setting_layout).getVisibility());
        assertEquals(1, ((ViewGroup) guide.findViewById(R.id.native_container)).getChildCount());

        MainActivity.selectedMenu = 2;
        HowToUse_Activity setting = start(HowToUse_Activity.class);
        assertEquals("Setting", ((TextView) setting.findViewById(R.id.title_nm)).getText().toString());
        assertEquals(View.GONE, setting.findViewById(R.id.guide_layout).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.setting_layout).getVisibility());
        assertEquals(1, ((ViewGroup) setting.findViewById(R.id.native_container1)).getChildCount());

        // Any other menu value hides neither half and loads no ad in either container.
        MainActivity.selectedMenu = 0;
        HowToUse_Activity neither = start(HowToUse_Activity.class);
        assertEquals(View.VISIBLE, neither.findViewById(R.id.guide_layout).getVisibility());
        assertEquals(View.VISIBLE, neither.findViewById(R.id.setting_layout).getVisibility());
        assertEquals(0, ((ViewGroup) neither.findViewById(R.id.native_container)).getChildCount());
        assertEquals(0, ((ViewGroup) neither.findViewById(R.id.native_container1)).getChildCount());
    }
}
