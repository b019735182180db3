package com.evmezo.states.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmezo.states.Activities.MainActivity;

public class InfoFragment extends Fragment {
    MainActivity activity;
    public void initViews() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException unless the object returned by getActivity() is a
        // MainActivity.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scoring's cache is cleared every time this callback runs, after the superclass call.
        MainActivity.bitmapLoader.clearCache();
    }
}
