/*
 * Builds a list of SelectorRow items from the selector extra in the intent: one row per entry of
 * the current country, or one per Country. Each row is wired to a click listener that writes the
 * choice into the shared userState and finishes the activity. SelectorAdapter renders the rows
 * using userState and bitmapLoader, which are copied from MainActivity. In the Lite build the
 * shared ad banner moves into this layout while the activity is resumed.
 */
package com.evmezo.states.Activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evmezo.states.adapter.SelectorAdapter;
import com.evmezo.states.formatting.BitmapLoader;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.Selector;
import com.evmezo.states.rows.SelectorRow;
import com.evmezo.states.rows.SelectorType;
import com.evmezo.states.philippines.R;
import com.evmezo.states.stats.StatsLabels;

import java.util.ArrayList;

/**
 * Lists either the current country's states or all countries. It relies on MainActivity's
 * userState and bitmapLoader already being initialized.
 */
public class SelectorActivity extends Activity implements QuizOptions, StatsLabels
{
	private ListView listView;
	private LinearLayout layout;
	
	static PhilippinesStateData userState;
	static BitmapLoader bitmapLoader;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
		}
		
		SelectorActivity.userState = MainActivity.userState;
		SelectorActivity.bitmapLoader = MainActivity.bitmapLoader;

		Bundle extras = getIntent().getExtras();
		Selector selectorState = Selector.MAX_SELECTORS;
		if(extras != null){
			// The extra holds a Selector ordinal. Without extras, selectorState stays
			// MAX_SELECTORS, neither branch runs, and the list is empty.
			selectorState = Selector.values()[extras.getInt("selector")];
		}
		
		LayoutInflater inflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		setContentView(inflater.inflate(R.layout.view_selector, null));
		layout = (LinearLayout) findViewById(R.id.layout_selector);
		listView = (ListView)findViewById(R.id.listViewSelector);
		ArrayList<SelectorRow> items = new ArrayList<SelectorRow>();
	
		
		if (selectorState == Selector.SELECTOR_BY_STATE)
		{		
			StateClickListener stateClick = new StateClickListener(this);
			int currentCountry = userState.country.ordinal();
			// entryCounts gives the row count for the current country. Each row is built with its
			// index i, and StateClickListener reads an Integer tag back from the clicked view.
			for (int i = 0; i < userState.entryCounts[currentCountry];i++)
				items.add(new SelectorRow(i, SelectorType.STATE, stateClick));
		}
		else if (selectorState == Selector.SELECTOR_BY_COUNTRY)
		{	
			CountryClickListener countryClick = new CountryClickListener(this);
			// The MAX_COUNTRIES ordinal bounds the loop, so that constant itself gets no row.
			for (int i = 0; i < Country.MAX_COUNTRIES.ordinal(); i++)
			{
				items.add(new SelectorRow(Country.values()[i], countryClick));
			}
		}
		SelectorAdapter adapter = new SelectorAdapter(this,items);
		adapter.setup(userState, bitmapLoader);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		// Detaches the shared adView so it can be attached elsewhere, and clears the loader's
		// bitmap cache; onResume adds the banner back to this layout.
		if (PhilippinesStateData.isLite)
		{
			layout.removeView(MainActivity.adView);
		}
		MainActivity.bitmapLoader.clearCache();
	}
	
	@Override
	public void onResume ()
	{
		super.onResume();
		if (PhilippinesStateData.isLite)
		{
			layout.addView(MainActivity.adView);
		}
	}
}
