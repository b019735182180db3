/*
 * Builds a detail list for the current entry of the active country, reading everything from the
 * static game state on MainActivity. onCreateView picks a layout by whether the game is finished.
 * With the finished layout it also wires the navigation header. It then turns per-country arrays
 * into SummaryItem rows for a StateAdapter. Listeners change the shared state and call
 * reloadFragment, whose detach/attach runs onCreateView again. The selector listeners set
 * returnFromSelector before opening another activity, so onResume rebuilds once on return.
 */
package com.evmezo.states.detail;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.adapter.StateAdapter;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.SortOrder;
import com.evmezo.states.rows.InfoViewType;
import com.evmezo.states.rows.SummaryItem;
import com.evmezo.states.stats.StatsViewItem;

import java.util.ArrayList;

public class CountryFragment extends InfoFragment implements QuizOptions, StatsViewItem {

	/**
	 * Reassigned on every rebuild, so each layout used must contain listViewTabA1.
	 */
	private ListView listView;

    /**
     * Lets reloadFragment pass this same instance to both detach and attach.
     */
    final InfoFragment fragment = this;

    /**
     * Each listener is built once per instance with this fragment and is reattached to fresh views
     * on every rebuild.
     */
    public View.OnClickListener previousListener = new PreviousCountryListener(this);

    public View.OnClickListener nextListener = new NextCountryListener(this);

    public View.OnClickListener selectListener =  new StateSelectorListener(this);

    public View.OnClickListener previousRegionListener =  new PreviousRegionListener(this);

    public View.OnClickListener nextRegionListener =  new NextRegionListener(this);

    public View.OnClickListener countrySelectorListener =  new CountrySelectorListener(this);

    /**
     * Refreshed from gameState each time the view is built.
     */
    static Country country;

	/**
	 * Static so the selector listeners can set it before leaving. It is cleared whenever the view
	 * is rebuilt and after onResume() reloads.
	 */
	static boolean returnFromSelector = false;

	// Detaches and re-attaches this fragment so its view is rebuilt
	final void reloadFragment () {
        // getActivity returns null while the fragment is detached, and these checks then skip the
        // reload instead of throwing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (fragmentTransaction != null) {
                    // Detaching then attaching in one transaction recreates the view, so
                    // onCreateView rereads the updated shared state; commit runs later, not
                    // immediately.
                    fragmentTransaction.detach(fragment).attach(fragment).commit();
                }
            }
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView;
        // The header views looked up below are only queried when this finished layout is used.
        if (MainActivity.gameState.finished) {
            rootView = inflater.inflate(R.layout.app_tab_a_first_screen, container, false);
        } else {
            rootView = inflater.inflate(R.layout.app_item_screen, container, false);
        }

		// Cleared on every rebuild so that onResume() reloads again only if a selector was opened
		// after this point.
		returnFromSelector = false;

    	// The host activity must be a MainActivity, or this cast throws.
    	final MainActivity activity = (MainActivity)getActivity();
    	country = MainActivity.gameState.country;

		if (MainActivity.gameState.finished) {
			TextView stateName = (TextView) rootView.findViewById(R.id.navTextSelectedName);
			ImageView countryFlag = (ImageView)rootView.findViewById(R.id.navImageSelectedCountryFlag1);

			ImageView navImagePrevious = (ImageView)rootView.findViewById(R.id.navImagePrevious);
			ImageView navImageNext = (ImageView)rootView.findViewById(R.id.navImageNext);

			// On Map and COA the flag is shown and only the name opens the country selector; on
			// other tabs the flag is hidden but both still get the listener.
			if (MainActivity.currentTab.equals("Map") || MainActivity.currentTab.equals("COA")) {
				// Navigators
				countryFlag.setVisibility(View.VISIBLE);
				navImagePrevious.setOnClickListener(previousRegionListener);
				navImageNext.setOnClickListener(nextRegionListener);
				stateName.setOnClickListener(countrySelectorListener);
			} else {
				// Navigators
				countryFlag.setVisibility(View.INVISIBLE);
				navImagePrevious.setOnClickListener(previousRegionListener);
				navImageNext.setOnClickListener(nextRegionListener);
				countryFlag.setOnClickListener(countrySelectorListener);
				stateName.setOnClickListener(countrySelectorListener);
			}

			// flagIcons and regionNames are indexed by country ordinal, so each needs an entry for
			// every country.
			int activeCountryOrdinal = MainActivity.gameState.country.ordinal();
			MainActivity.bitmapLoader.loadBitmapWithSampling(flagIcons[activeCountryOrdinal], countryFlag, Country.NONE, 1);
			stateName.setText(regionNames[activeCountryOrdinal]);
		}

        listView = (ListView)rootView.findViewById(R.id.listViewTabA1);

        ArrayList<SummaryItem> summaryItems = new ArrayList<>();

        MainActivity.gameEngine.queryRulers(MainActivity.gameState.country, -1, -1, -1);

		if (MainActivity.gameState.sortOrder == SortOrder.ASCENDING) {
		}

		PhilippinesStateData state = MainActivity.gameState;
		// Per-country arrays are indexed by this ordinal, and their inner arrays by
		// indexes[ordinal]. The country listeners keep that index within 0..entryCounts-1.
		int activeCountryOrdinal = state.country.ordinal();

		// Ratio 1.5 gives MAP_LONG, while 0.8 and exactly 1.0 give MAP. Flag shows
		// questionIndexes, COA shows answerIds, and any other tab adds no picture row.
		if (MainActivity.currentTab.equals("Map")) {
			if (state.ratios[activeCountryOrdinal] > 1.0) {
				summaryItems.add(new SummaryItem(InfoViewType.MAP_LONG,state.correctIndexes[activeCountryOrdinal][state.indexes[activeCountryOrdinal]]));
			} else {
				summaryItems.add(new SummaryItem(InfoViewType.MAP,state.correctIndexes[activeCountryOrdinal][state.indexes[activeCountryOrdinal]]));
			}
		} else if (MainActivity.currentTab.equals("Flag") || MainActivity.currentTab.equals("COA")) {
			if (MainActivity.currentTab.equals("Flag")) {
				summaryItems.add(new SummaryItem(InfoViewType.FLAG, state.questionIndexes[activeCountryOrdinal][state.indexes[activeCountryOrdinal]]));
			} else {
				summaryItems.add(new SummaryItem(InfoViewType.FLAG, state.answerIds[activeCountryOrdinal][state.indexes[activeCountryOrdinal]]));
			}
		}

		// Added on every tab, after any picture row, so on other tabs it is the first row.
		summaryItems.add(new SummaryItem(InfoViewType.CYCLER, 1));

		// Shown only once this country is started and its text is non-empty; a null entry would
		// throw on equals.
		if (state.started[activeCountryOrdinal]) {
			String capital = state.optionTexts[activeCountryOrdinal][state.indexes[activeCountryOrdinal]];
			if (!capital.equals("")) {
				summaryItems.add(new SummaryItem(InfoViewType.INFO,"Capital City:" + capital));
			}
		}

		// && binds tighter than ||, so this reads (Map and ratio below 1.0) or Flag or COA; a Map
		// ratio of 1.0 or more gets no further rows.
		if (MainActivity.currentTab.equals("Map") && state.ratios[activeCountryOrdinal] < 1.0 ||
				MainActivity.currentTab.equals("Flag") ||
				MainActivity.currentTab.equals("COA")) {
			if (state.showLargestCity[activeCountryOrdinal]) {
				String largestCity = state.largestCities[activeCountryOrdinal][state.indexes[activeCountryOrdinal]];
				if (!largestCity.equals("")) {
					summaryItems.add(new SummaryItem(InfoViewType.INFO,"Largest City:" + largestCity));
				}
			}

			// Rows two to four take labels from infoLabels indexes 0, 1 and 2, so a country that
			// shows row four needs three labels; text is "label:value" with no space.
			if (state.showRowTwo[activeCountryOrdinal]) {
				String rowTwo = state.rowTwoValues[activeCountryOrdinal][state.indexes[activeCountryOrdinal]];
				if (!rowTwo.equals("")) {
					summaryItems.add(new SummaryItem(InfoViewType.INFO, state.infoLabels[activeCountryOrdinal][0] + ":" + rowTwo));
				}
			}

			if (state.showRowThree[activeCountryOrdinal]) {
				String rowThree = state.rowThreeValues[activeCountryOrdinal][state.indexes[activeCountryOrdinal]];
				if (!rowThree.equals("")) {
					summaryItems.add(new SummaryItem(InfoViewType.INFO, state.infoLabels[activeCountryOrdinal][1] + ":" + rowThree));
				}
			}

			if (state.showRowFour[activeCountryOrdinal]) {
				String rowFour = state.rowFourValues[activeCountryOrdinal][state.indexes[activeCountryOrdinal]];
				if (!rowFour.equals("")) {
					summaryItems.add(new SummaryItem(InfoViewType.INFO, state.infoLabels[activeCountryOrdinal][2] + ":" + rowFour));
				}
			}
		}

		// The adapter gets the rows plus the shared state, and setHandlers supplies the engine,
		// loader and formatter it draws with.
		StateAdapter stateAdapter = new StateAdapter(activity, summaryItems, MainActivity.gameState);
		stateAdapter.setHandlers(MainActivity.gameEngine, MainActivity.bitmapLoader, MainActivity.textFormatter);

		listView.setAdapter(stateAdapter);

        return rootView;
    }
	    
	@Override
	public void onResume() {
		super.onResume();
		
		// Rebuilds once after a selector activity returns so the view follows whatever the
		// selector changed; clearing it stops later resumes from reloading again.
		if (returnFromSelector) {
    		MainActivity activity = (MainActivity)getActivity();
			// Unlike reloadFragment this has no null checks, relying on the activity being
			// attached during onResume.
			activity.getSupportFragmentManager().beginTransaction().detach(this).attach(this).commit();
			returnFromSelector = false;
		}
	}

	/**
	 * Only defers to the superclass.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}
}
