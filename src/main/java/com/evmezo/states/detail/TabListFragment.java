/*
 * Lists the game engine's promos as summary rows through a StateAdapter. Before its row is made,
 * each promo is given this fragment's LinkClickListener and its position, so a tap can be traced
 * back to the promo.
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
import com.evmezo.states.rows.SummaryItem;

import java.util.ArrayList;

public class TabListFragment extends InfoFragment {

    private ListView listView;

    View.OnClickListener itemClick = new LinkClickListener(this);

    final InfoFragment host = this;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        MainActivity root = (MainActivity) getActivity();

        View rootView = inflater.inflate(R.layout.app_item_screen, container, false);
        listView = (ListView) rootView.findViewById(R.id.listViewTabA1);

        ArrayList items = new ArrayList<>();
        // Only the first promoCount entries of promos are listed, and they are changed in place on
        // the shared engine.
        for (int step = 0; step < MainActivity.gameEngine.promoCount; step += 1) {
            MainActivity.gameEngine.promos[step].clickListener = itemClick;
            MainActivity.gameEngine.promos[step].index = step;
            items.add(new SummaryItem(MainActivity.gameEngine.promos[step]));
        }

        // speed gets toPixels for 100 divided by 100. It is stored on the shared gameState before
        // the adapter is built with that state.
        MainActivity.gameState.speed = MainActivity.bitmapLoader.toPixels(root, 100) / 100;
        StateAdapter adapter = new StateAdapter( root, items, MainActivity.gameState );
        adapter.setHandlers(MainActivity.gameEngine, MainActivity.bitmapLoader, MainActivity.textFormatter);

        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
