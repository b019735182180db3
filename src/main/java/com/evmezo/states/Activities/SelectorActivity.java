package com.evmezo.states.Activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evmezo.states.adapter.SelectorAdapter;
import com.evmezo.states.logic.DataController;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.model.GameConstants;
import com.evmezo.states.rows.SelectorType;
import com.evmezo.states.model.UserState;
import com.evmezo.states.philippines.R;
import com.evmezo.states.ui.ItemType;
import com.evmezo.states.ui.ListConstants;
import com.evmezo.states.ui.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists either the current country's states or all countries. It relies on MainActivity's
 * userState and dataController already being initialized.
 */
public class SelectorActivity extends Activity implements GameConstants, ListConstants
{
	private ListView listView;
	private LinearLayout layout;
	
	static UserState userState;
	static DataController dataController;
	
	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
		}
		
		SelectorActivity.userState = MainActivity.userState;
		SelectorActivity.dataController = MainActivity.dataController;

		Bundle extras = getIntent().getExtras();
		// With no extras the list stays empty. When extras exist, a missing "selector" key reads
		// as 0, and an out-of-range ordinal throws.
		SelectorType selectorState = SelectorType.MAX_SELECTORS;
		if(extras != null){
			selectorState = SelectorType.values()[extras.getInt("selector")];
		}
		
		LayoutInflater inflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View layoutView = inflater.inflate(R.layout.view_selector, null);
		setContentView(layoutView);
		layout = (LinearLayout) findViewById(R.id.layout_selector);
		listView = (ListView)findViewById(R.id.listViewSelector);
		List<ListItem> items = new ArrayList<ListItem>();
	
		
		if (selectorState == SelectorType.SELECTOR_BY_STATE)
		{		
			StateClickListener stateClick = new StateClickListener(this);
			int currentCountry = userState.country.ordinal();
			for (int i = 0; i < userState.numStates[currentCountry];i++)
				items.add(new ListItem(i, ItemType.STATE, stateClick));
		}
		else if (selectorState == SelectorType.SELECTOR_BY_COUNTRY)
		{	
			CountryClickListener countryClick = new CountryClickListener(this);
			// Stops before the MAX_COUNTRIES sentinel.
			for (int i = 0; i < Country.MAX_COUNTRIES.ordinal(); i++)
			{
				Country c = Country.values()[i];
				
				items.add(new ListItem(c, countryClick));
			}
		}
		SelectorAdapter adapter = new SelectorAdapter(this,items);
		adapter.setup(userState, dataController);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		if (UserState.isLite)
		{
			// Shares MainActivity's single ad view, so it is removed here before MainActivity's
			// footer adds it back.
			layout.removeView(MainActivity.adView);
		}
		MainActivity.dataController.save();
	}
	
	@Override
	public void onResume ()
	{
		super.onResume();
		if (UserState.isLite)
		{
			layout.addView(MainActivity.adView);
		}
	}
}
