/*
 * Builds the rows of an information screen as one list: for each of four tabs it adds a styled
 * heading row followed by a plain description row, both wrapped in SummaryItem.
 */
package com.evmezo.states.quiz;

import android.graphics.Color;
import android.view.Gravity;

import com.evmezo.states.rows.SummaryItem;
import com.evmezo.states.rows.TextItem;
import com.evmezo.states.stats.Size;

import java.util.ArrayList;

public class InfoTabsProvider {

	/**
	 * The list is raw and in display order: heading, then text, four times over, giving eight
	 * rows. Rows must be added in pairs to keep each heading above its own text.
	 */
	protected ArrayList buildInfoItems() {
		ArrayList result = new ArrayList();

		TextItem mapsTitle = new TextItem("Maps Tab", Size.MEDIUM, Color.BLACK, Color.LTGRAY, Gravity.LEFT);
		result.add(new SummaryItem(mapsTitle));
		result.add(new SummaryItem(
				"Highlights the selected state on the country map. The state can be changed by pressing the Previous/ Next buttons or by clicking on the name."));

		TextItem flagsTitle = new TextItem("Flags Tab", Size.MEDIUM, Color.BLACK, Color.LTGRAY, Gravity.LEFT);
		result.add(new SummaryItem(flagsTitle));
		result.add(new SummaryItem(
				"Displays a flag (if present) for the selected state. The state can be changed by pressing the Previous/ Next buttons or by clicking on the name."));

		TextItem aboutTitle = new TextItem("About Tab", Size.MEDIUM, Color.BLACK, Color.LTGRAY, Gravity.LEFT);
		result.add(new SummaryItem(aboutTitle));
		result.add(new SummaryItem("This view. Shows a splash screen and has a (i) button to see documentation"));

		// This heading alone uses the larger size and white text on dark grey; the other three
		// share medium black text on light grey.
		TextItem promoTitle = new TextItem("Promo Tab", Size.LARGE, Color.WHITE, Color.DKGRAY, Gravity.LEFT);
		result.add(new SummaryItem(promoTitle));
		result.add(new SummaryItem("List of other apps developed :-)"));

		return result;
	}
}
