/*
 * Handles a tap on a country row by storing the Country from the view's tag as the user's country,
 * then closing SelectorActivity.
 */
package com.evmezo.states.Activities;

import android.view.View;

import com.evmezo.states.quiz.Country;

class CountryClickListener implements View.OnClickListener 
{
	final SelectorActivity activity;

	CountryClickListener(SelectorActivity sa)
	{
		activity = sa;
	}

	@Override
	public void onClick (View v)
	{
		SelectorActivity.userState.country = (Country)v.getTag();
		activity.finish();
	}
}
