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
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The cast throws ClassCastException unless the object returned by b() is a MainActivity.
        activity = (MainActivity) b();
    }

    @Override
    public void k() {
        super.k();
        // Scoring is paused every time this callback runs, after the superclass call.
        MainActivity.scoring.pause();
    }
}
