/*
 * Handles a tap on a state row by storing the view's Integer tag as the current country's selected
 * index, then closing SelectorActivity.
 */
package com.evmezo.states.Activities;

import android.view.View;

class StateClickListener implements View.OnClickListener 
{
	final SelectorActivity activity;

	StateClickListener(SelectorActivity sa)
	{
		activity = sa;
	}

	@Override
	public void onClick (View v)
	{
		SelectorActivity.userState.indexes[SelectorActivity.userState.country.ordinal()] = (Integer)v.getTag();
		activity.finish();
	}
}
