/*
 * Initializes the game off the UI thread behind the splash screen, sets splashLoaded, then
 * relaunches MainActivity with its own intent so onCreate skips the splash.
 */
package com.evmezo.states.Activities;

import android.os.AsyncTask;

class InitTask extends AsyncTask<Void,Void,Void>
{
	final MainActivity activity;

	InitTask(MainActivity ma)
	{
		this.activity = ma; 
	}
	
	@Override
	protected Void doInBackground(Void... unused)
	{
		activity.initGame();
		MainActivity.splashLoaded = true;
		activity.finish();
		activity.startActivity(activity.getIntent());

		return null;
	}
}
