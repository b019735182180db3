/*
 * Shows the info list: QuizList builds the rows, and a StateAdapter tied to the shared game state
 * and handlers renders them in the tab's list view.
 */
package com.evmezo.states.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.adapter.StateAdapter;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.QuizList;

import java.util.ArrayList;

public class ItemListFragment extends InfoFragment {

    private ListView listView;

    final InfoFragment host = this;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.app_item_screen, container, false);
        listView = (ListView) rootView.findViewById(R.id.listViewTabA1);

        // The rows are rebuilt on every onCreateView, so they reflect the state at that moment.
        ArrayList items = new QuizList().buildInfoItems();

        // getActivity is cast to MainActivity, so this fragment must be hosted by one.
        MainActivity root = (MainActivity) getActivity();
        StateAdapter adapter = new StateAdapter( root, items, MainActivity.gameState );
        // The adapter uses the shared static gameEngine, bitmapLoader and textFormatter, not
        // per-fragment copies.
        adapter.setHandlers(MainActivity.gameEngine, MainActivity.bitmapLoader, MainActivity.textFormatter);

        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
