/*
 * Per-country tables parallel to Country. regionNames and demonyms have four entries, one per
 * constant including MAX_COUNTRIES and NONE. flagIcons covers only the two constants before
 * MAX_COUNTRIES.
 */
package com.evmezo.states.quiz;

import com.evmezo.states.philippines.R;

public interface CountryData {
    int[] flagIcons = {
            R.drawable.flag_philippines,
            R.drawable.flag_philippines
    };

    String[] regionNames = {
            "Philippines (Province)",
            "Philippines (Region)",
            "",
            "NONE"
    };

    String[] demonyms = {
            "Philippino",
            "Philippino",
            "",
            "NONE"
    };
}
