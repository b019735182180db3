/*
 * Checks the Map tab. The nav bar switches between the province and region sets, and the arrows in
 * list row 1 step through the entries of the current set, wrapping at both ends. Each set
 * remembers its own entry across switches. Tapping a name opens SelectorActivity through an
 * intent, and picking there changes what the tab shows once openSelector and returnFrom have run
 * the lifecycle. An entry counts as shown when its name, the "Capital City" label, its capital and
 * its map drawable all appear.
 */
package com.evmezo.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.Activities.SelectorActivity;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.Selector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    /**
     * Each test starts from a fresh activity on the Map tab, showing Abra in the province set.
     */
    private final AppDriver app = new AppDriver().tab("Map");

    /** The drawable the map row shows. */
    private int mapShown() {
        // Row 0 holds the map image and row 1 the entry's arrows and name.
        ImageView map = (ImageView) app.row(0).findViewById(R.id.row_map_image);
        return shadowOf(((BitmapDrawable) map.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    private void assertEntry(String name, String capital, int map) {
        String screen = app.screen();
        // Name, label and capital must appear adjacent and in this order in the collected texts.
        assertTrue(screen, screen.contains(name + " | Capital City | " + capital + " | "));
        assertEquals(map, mapShown());
    }

    @Test
    public void startShowsTheNavBarAndTheFirstProvince() {
        assertTrue(app.screen().startsWith("Philippines (Province) | "));
        assertEquals(View.VISIBLE, app.find(R.id.navImageSelectedCountryFlag1).getVisibility());
        // The row's flag icon shows on the Map tab too.
        assertEquals(View.VISIBLE,
                app.row(1).findViewById(R.id.navImageSelectedCountryFlag1).getVisibility());
        assertEntry("Abra", "Bangued", R.drawable.map_philippines_abra);
    }

    @Test
    public void rowArrowsStepThroughTheProvincesAndWrapAtBothEnds() {
        // Previous from the first province wraps to the last, Metro Manila, and next wraps back to
        // Abra.
        app.tap(app.row(1).findViewById(R.id.navImagePrevious));
        assertEntry("Metro Manila", "Manila", R.drawable.map_philippines_metromanila);
        app.tap(app.row(1).findViewById(R.id.navImageNext));
        assertEntry("Abra", "Bangued", R.drawable.map_philippines_abra);
        app.tap(app.row(1).findViewById(R.id.navImageNext));
        assertEntry("Agusan del Norte", "Cabadbaran", R.drawable.map_philippines_agusandelnorte);
    }

    @Test
    public void navBarArrowsSwitchBetweenProvincesAndRegions() {
        // The nav bar's own arrows change the set, not the entry, and each set opens at its first
        // entry.
        app.tap(app.find(R.id.navImageNext));
        assertTrue(app.screen().startsWith("Philippines (Region) | "));
        assertEntry("National Capital", "Manila", R.drawable.map_philippinesregion_nationalcapital);
        app.tap(app.find(R.id.navImagePrevious));
        assertTrue(app.screen().startsWith("Philippines (Province) | "));
        assertEntry("Abra", "Bangued", R.drawable.map_philippines_abra);
    }

    @Test
    public void eachSetWrapsAtItsOwnEndsAndKeepsItsOwnEntry() {
        // Provinces step on to Agusan del Norte before switching, so the final check can prove
        // that entry was kept.
        app.tap(app.row(1).findViewById(R.id.navImageNext));
        // With two sets, previous from provinces wraps round to regions.
        app.tap(app.find(R.id.navImagePrevious));
        assertTrue(app.screen().startsWith("Philippines (Region) | "));
        app.tap(app.row(1).findViewById(R.id.navImagePrevious));
        // Previous from the first region wraps to the last, Muslim Mindanao.
        assertEntry("Muslim Mindanao", "Cotabato City", R.drawable.map_philippinesregion_muslimmindanao);
        app.tap(app.row(1).findViewById(R.id.navImageNext));
        assertEntry("National Capital", "Manila", R.drawable.map_philippinesregion_nationalcapital);
        app.tap(app.find(R.id.navImageNext));
        // Back in provinces, the entry left earlier is shown again, not Abra.
        assertEntry("Agusan del Norte", "Cabadbaran", R.drawable.map_philippines_agusandelnorte);
    }

    @Test
    public void tappingTheEntryNameOpensTheProvinceSelector() {
        app.tap(app.row(1).findViewById(R.id.navTextSelectedName));
        ActivityController<SelectorActivity> selector = app.openSelector();
        // The intent's "selector" extra carries the Selector ordinal, and -1 means it is missing.
        assertEquals(Selector.SELECTOR_BY_STATE.ordinal(),
                selector.getIntent().getIntExtra("selector", -1));
        ListView list = (ListView) selector.get().findViewById(R.id.listViewSelector);
        // One selector row per province, 79 in all.
        assertEquals(79, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row outside the list, enough to read
        // and click it.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Agusan del Sur | ", AppDriver.texts(row));

        // Clicking a name picks it and finishes the selector; the pick shows only after returnFrom
        // resumes the main activity.
        row.findViewById(R.id.row_selector__name).performClick();
        assertTrue(selector.get().isFinishing());
        app.returnFrom(selector);
        assertEntry("Agusan del Sur", "Prosperidad", R.drawable.map_philippines_agusandelsur);
    }

    @Test
    public void tappingTheSetNameOpensTheSetSelector() {
        app.tap(app.find(R.id.navTextSelectedName));
        ActivityController<SelectorActivity> selector = app.openSelector();
        ListView list = (ListView) selector.get().findViewById(R.id.listViewSelector);
        // The set selector lists one row per Country value before the MAX_COUNTRIES sentinel.
        assertEquals(Country.MAX_COUNTRIES.ordinal(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Philippines (Region) | ", AppDriver.texts(row));

        row.findViewById(R.id.row_selector__name).performClick();
        assertTrue(selector.get().isFinishing());
        app.returnFrom(selector);
        assertTrue(app.screen().startsWith("Philippines (Region) | "));
        assertEntry("National Capital", "Manila", R.drawable.map_philippinesregion_nationalcapital);
        // The picked set is stored on the shared game state, not only on screen.
        assertEquals(Country.PhilippinesRegions, MainActivity.gameState.country);
    }
}
