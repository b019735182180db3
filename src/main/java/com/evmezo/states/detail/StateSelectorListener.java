package com.evmezo.states.detail;

import android.content.Intent;
import android.view.View;

import com.evmezo.states.Activities.SelectorActivity;
import com.evmezo.states.quiz.Selector;

class StateSelectorListener implements View.OnClickListener {

    final CountryFragment fragment;

    StateSelectorListener (CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), SelectorActivity.class);
        intent.putExtra("selector", Selector.SELECTOR_BY_STATE.ordinal());
        // Set before starting the selector so the fragment's next onResume() call reloads it with
        // the new choice.
        CountryFragment.returnFromSelector = true;

        fragment.startActivity(intent);
    }
}
