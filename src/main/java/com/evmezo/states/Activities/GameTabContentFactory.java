/*
 * Supplies the Game tab's content by returning MainActivity's shared realtabcontent view, into
 * which fragments are swapped.
 */
package com.evmezo.states.Activities;

import android.view.View;
import android.widget.TabHost;

import com.evmezo.states.philippines.R;

class GameTabContentFactory implements TabHost.TabContentFactory 
{
	final MainActivity activity;

	GameTabContentFactory(MainActivity ma)
   {
	   activity = ma;
   }

   @Override
   public View createTabContent(String tag)
   {
       return activity.findViewById(R.id.realtabcontent);
   }
}
