/*
 * Checks the About, Other apps and ad behaviour of MainActivity. The About tab pushes a help list
 * onto the tab's own back stack, and the back key pops it. Promo rows open their address through
 * an ACTION_VIEW intent. The single static ad view is moved between the main footer and the
 * selector, and taken off screen during a game round. A landscape start ends the activity at once.
 */
package com.evmezo.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.Activities.SelectorActivity;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {

    @Test
    public void aboutImageOpensTheHelpListAndBackReturns() {
        AppDriver app = new AppDriver().tab("About");
        // Tapping the promo image replaces the About view with the help list.
        app.tap(app.find(R.id.promo));
        String help = app.screen();
        for (String title : new String[] {"Maps Tab", "Flags Tab", "About Tab", "Promo Tab"}) {
            assertTrue(help, help.contains(title + " | "));
        }
        assertTrue(help, help.contains("Maps Tab | Highlights the selected state on the country map."));

        app.activity.onBackPressed();
        AppDriver.idle();
        assertEquals(View.VISIBLE, app.find(R.id.promo).getVisibility());
        // The help list uses listViewTabA1, so its absence shows the help fragment was popped.
        assertNull(app.find(R.id.listViewTabA1));
        // At the tab's root the back key closes the app.
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void otherAppsListsThePromosAndOpensEachOnesAddress() {
        AppDriver app = new AppDriver().tab("Other apps by developer");
        ListView list = app.list();
        // 66 rows in the promo list.
        assertEquals(66, list.getAdapter().getCount());
        View developer = app.row(0);
        // Row 0 is the developer row, with a blue background and its cost hidden.
        assertEquals(R.drawable.gb_blue, shadowOf(developer.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, developer.findViewById(R.id.row_promo__cost).getVisibility());

        View promo = app.row(3);
        // A promo row shows its title, subtitle and the text "Free".
        assertEquals(MainActivity.gameEngine.promos[3].title + " | "
                + MainActivity.gameEngine.promos[3].subtitle + " | Free | ", AppDriver.texts(promo));
        ImageView icon = (ImageView) promo.findViewById(R.id.row_promo__icon);
        assertEquals(MainActivity.gameEngine.promos[3].iconRes,
                shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());

        app.tap(promo);
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MainActivity.gameEngine.promos[3].url, intent.getDataString());
    }

    @Test
    public void adFooterShowsOneAdAndHidesItDuringARound() {
        AppDriver app = new AppDriver();
        View footer = app.find(R.id.footer);
        // MainActivity.adView is static, so the same view is moved between layouts rather than
        // recreated.
        assertSame(app.find(R.id.layout_ad), MainActivity.adView.getParent());
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertTrue(MainActivity.gameState.fetchedGMS);
        // This text is set by loadAd, so it shows that an ad request was made.
        assertEquals("Ad placeholder", MainActivity.adView.getText().toString());

        app.tab("Game");
        // Starting a round hides the footer and detaches the ad.
        app.tap(((ViewGroup) app.find(R.id.header_place_holder)).getChildAt(0));
        assertEquals(View.GONE, footer.getVisibility());
        assertNull(MainActivity.adView.getParent());
        // 300 seconds let every question time out unanswered, ending the round and restoring the
        // ad.
        AppDriver.seconds(300);
        assertEquals(GameState.GAMEOVER, MainActivity.gameState.currentState);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertSame(app.find(R.id.layout_ad), MainActivity.adView.getParent());
    }

    @Test
    public void theAdMovesToTheSelectorAndBack() {
        AppDriver app = new AppDriver().tab("Map");
        app.tap(app.find(R.id.navTextSelectedName));
        ActivityController<SelectorActivity> selector = app.openSelector();
        // While the selector runs, the ad sits in its layout_selector.
        assertSame(selector.get().findViewById(R.id.layout_selector), MainActivity.adView.getParent());
        selector.get().finish();
        app.returnFrom(selector);
        assertSame(app.find(R.id.layout_ad), MainActivity.adView.getParent());
    }

    @Test
    public void backKeyShowsTheFragmentBelowOnTheTabsStack() {
        AppDriver app = new AppDriver().tab("About");
        app.tap(app.find(R.id.promo));
        // Switching away and back keeps the help list on the About tab's stack, so back still has
        // something to pop.
        app.tab("Map");
        app.tab("About");
        assertTrue(app.screen().contains("Maps Tab | "));
        app.activity.onBackPressed();
        AppDriver.idle();
        assertEquals(View.VISIBLE, app.find(R.id.promo).getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void aStartInLandscapeClosesAtOnce() {
        // Only create() is run; in landscape the activity finishes itself before it reaches start.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
