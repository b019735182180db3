/*
 * Seven continent names plus a trailing empty entry; extends CountryData, so implementers also get
 * its per-country tables.
 */
package com.evmezo.states.quiz;

public interface Continents extends CountryData {
    String[] continents = {
            "Asia",
            "Africa",
            "North America",
            "South America",
            "Europe",
            "Australia",
            "Antarctica",
            ""
    };
}
