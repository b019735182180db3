/*
 * Checks what a fresh start shows. The tab bar is visible with its four tabs, and no flag or arms
 * tab exists. Selecting Map records it in MainActivity.currentTab and shows the province set's
 * title.
 */
package com.evmezo.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evmezo.states.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsWithItsTabBarAndShowsTheMapTab() {
        AppDriver app = new AppDriver();
        // ShadowTabHost.getSpecByTag gives null for a tag that no tab was added with, which the
        // two assertNull checks rely on.
        ShadowTabHost tabs = shadowOf(app.activity.tabHost);
        assertEquals(View.VISIBLE, app.activity.tabHost.getTabWidget().getVisibility());
        for (String tag : new String[] {"Map", "Game", "About", "Other apps by developer"}) {
            assertNotNull(tag, tabs.getSpecByTag(tag));
        }
        // The province data has capitals and maps but no flags or arms.
        assertNull(tabs.getSpecByTag("Flag"));
        assertNull(tabs.getSpecByTag("COA"));

        app.tab("Map");
        assertEquals("Map", MainActivity.currentTab);
        // The screen text is passed as the failure message, so a failing run prints what was
        // shown.
        assertTrue(app.screen(), app.screen().contains("Philippines (Province)"));
    }
}
