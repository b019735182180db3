package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.PhilippinesStateData;

class NextCountryListener implements View.OnClickListener {

    final CountryFragment fragment;

    NextCountryListener (CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PhilippinesStateData state = MainActivity.gameState;
        // Steps forward and wraps from entryCounts-1 to 0; with entryCounts 5, index 4 becomes 0.
        // The index must already be in range to wrap.
        if (state.indexes[state.country.ordinal()] == (state.entryCounts[MainActivity.gameState.country.ordinal()] - 1)) {
            state.indexes[state.country.ordinal()] = 0;
        } else {
            state.indexes[state.country.ordinal()] = state.indexes[state.country.ordinal()] + 1;
        }

        fragment.reloadFragment();
    }
}
