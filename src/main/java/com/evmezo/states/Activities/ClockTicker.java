/*
 * Runs on MainActivity's handler about once a second while the activity is resumed. It works out
 * the elapsed time since startTime and, on the Game tab, advances the quiz fragment's clock. It
 * also shows or hides the tab strip: the strip is disabled and invisible during an unfinished
 * game, and comes back once the game is over or the Map tab is shown in timed mode.
 */
package com.evmezo.states.Activities;

import android.view.View;

import com.evmezo.states.quiz.GameState;

class ClockTicker implements Runnable 
{
	final MainActivity activity;

	ClockTicker(MainActivity ma)
	{
		activity = ma;
	}

	@Override
	public void run()
	{
		long millis = System.currentTimeMillis() - activity.startTime;
		// Example: 125400 ms elapsed gives 125 seconds, which splits into 2 minutes and 5 seconds.
		int seconds = (int) (millis / 1000);
		int minutes = seconds / 60;
		seconds = seconds % 60;

		if (MainActivity.currentTab != null)
		{
			if (MainActivity.currentTab.equals("Map") && MainActivity.userState.isTimed)
			{
				if (!activity.tabHost.getTabWidget().isEnabled())
				{
					//enable
					activity.tabHost.getTabWidget().setEnabled(true);
					activity.tabHost.getTabWidget().setVisibility(View.VISIBLE);
				}
			}
			if (activity.gameFragment != null && MainActivity.currentTab.equals("Game"))
			{
				if (MainActivity.userState.currentState == GameState.GAMEOVER)
				{
					if (!activity.tabHost.getTabWidget().isEnabled())
					{
						//enable
						activity.tabHost.getTabWidget().setEnabled(true);
						activity.tabHost.getTabWidget().setVisibility(View.VISIBLE);
					}
				}
				else
				{
					if (activity.tabHost.getTabWidget().isEnabled())
					{
						//disable
						activity.tabHost.getTabWidget().setEnabled(false);
						activity.tabHost.getTabWidget().setVisibility(View.INVISIBLE);
					}
				}
				activity.gameFragment.tick();
			}
		}
		// Reposting itself keeps the loop alive until MainActivity.onPause removes the callback.
		MainActivity.handler.postDelayed(activity.clockTicker, 1000);
	}
}
