/*
 * Handles tab switches by recording the tag as the current tab and in userState.label, then
 * putting a fragment into the shared content container. A tab with an empty stack gets a new
 * fragment, which is pushed onto its stack. The Map, Flag, COA and Game fragments are also stored
 * on MainActivity. A tab visited before reshows its top fragment without pushing it again.
 */
package com.evmezo.states.Activities;

import android.support.v4.app.Fragment;
import android.widget.TabHost;

import com.evmezo.states.detail.AboutFragment;
import com.evmezo.states.detail.CountryFragment;
import com.evmezo.states.detail.QuizFragment;
import com.evmezo.states.detail.TabListFragment;

import java.util.Stack;

class TabChangeListener implements TabHost.OnTabChangeListener 
{
	final MainActivity activity;

	TabChangeListener(MainActivity ma)
	{
		activity = ma;
	}

	@Override
	public void onTabChanged(String tag)
	{	
		MainActivity.currentTab = tag;
		MainActivity.userState.label = MainActivity.currentTab;
		// The tag must be a key of tabStacks; the stack is used without a null check.
		if(((Stack)activity.tabStacks.get(tag)).size() == 0)
		{				
			if (tag.equals("Map"))
			{
				MainActivity.mapFragment = new CountryFragment();
				activity.showTab(tag, MainActivity.mapFragment, false, true);
			}
			else if (tag.equals("Flag"))
			{
				MainActivity.flagFragment = new CountryFragment();
				activity.showTab(tag, MainActivity.flagFragment, false, true);
			}
			else if (tag.equals("COA"))
			{
				MainActivity.coaFragment = new CountryFragment();
				activity.showTab(tag, MainActivity.coaFragment, false, true);
			}
			else if (tag.equals("Game"))
			{
				activity.gameFragment = new QuizFragment();
				activity.showTab(tag, activity.gameFragment, false, true);
			}
			else if (tag.equals("About"))
			{
				activity.showTab(tag, new AboutFragment(), false, true);
			}
			else if (tag.equals("Other apps by developer"))
			{
				activity.showTab(tag, new TabListFragment(), false, true);
			}

		}
		else
			activity.showTab(tag, (Fragment)((Stack)activity.tabStacks.get(tag)).lastElement(), false, false);
	}
}
