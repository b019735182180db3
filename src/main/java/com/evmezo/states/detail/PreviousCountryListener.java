package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.PhilippinesStateData;

class PreviousCountryListener implements View.OnClickListener {

    final CountryFragment fragment;

    PreviousCountryListener (CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PhilippinesStateData state = MainActivity.gameState;
        // Steps back and wraps from 0 to entryCounts-1; with entryCounts 5, index 0 becomes 4. This
        // needs entryCounts to be at least 1.
        if (state.indexes[state.country.ordinal()] == 0) {
            state.indexes[state.country.ordinal()] = state.entryCounts[state.country.ordinal()] - 1;
        } else {
            state.indexes[state.country.ordinal()] = state.indexes[state.country.ordinal()] - 1;
        }

        fragment.reloadFragment();
    }
}
