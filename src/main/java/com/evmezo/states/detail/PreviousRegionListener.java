/*
 * Moves the shared active country back one Country ordinal, wrapping to the last real one, then
 * rebuilds the owning fragment.
 */
package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.Country;

class PreviousRegionListener implements View.OnClickListener {

    final CountryFragment fragment;

    PreviousRegionListener (CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int previousCountry;
        MainActivity activity = (MainActivity)fragment.getActivity();

        // If MAX_COUNTRIES has ordinal 5, ordinal 0 becomes 4 and ordinal 3 becomes 2.
        if (MainActivity.gameState.country.ordinal() == 0) {
            previousCountry = Country.MAX_COUNTRIES.ordinal() - 1;
        } else {
            previousCountry = MainActivity.gameState.country.ordinal() - 1;
        }

        activity = (MainActivity)fragment.getActivity();
        MainActivity.gameState.country = Country.values()[previousCountry];

        fragment.reloadFragment();
    }
}
