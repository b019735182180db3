/*
 * Moves the shared active country forward one Country ordinal, wrapping to the first, and rebuilds
 * the owning fragment so its rows follow the new country.
 */
package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.PhilippinesStateData;

class NextRegionListener implements View.OnClickListener {

    final CountryFragment fragment;

    NextRegionListener (CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int nextCountry;
        PhilippinesStateData state = MainActivity.gameState;
        MainActivity activity = (MainActivity)fragment.getActivity();

        // If MAX_COUNTRIES has ordinal 5, ordinal 4 wraps to 0, so MAX_COUNTRIES itself is never
        // selected.
        if (MainActivity.gameState.country.ordinal() + 1 == Country.MAX_COUNTRIES.ordinal()) {
            nextCountry = 0;
        } else {
            nextCountry = MainActivity.gameState.country.ordinal() + 1;
        }

        activity = (MainActivity)fragment.getActivity();
        MainActivity.gameState.country = Country.values()[nextCountry];
        fragment.reloadFragment();
    }
}
