/*
 * Handles a tap on the About image: it builds an ItemListFragment whose arguments hold Segue set
 * to 0, then passes it to the About fragment's activity through showTab under the About tab.
 */
package com.evmezo.states.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
   final AboutFragment aboutFragment;

   AboutClickListener( final AboutFragment aboutFragment ) {
      this.aboutFragment = aboutFragment;
   }

   @Override
   public void onClick( final View view ) {
      Fragment listFragment;
      Bundle arguments;

      listFragment =
               new ItemListFragment();
      arguments = new Bundle();
      arguments.putInt( "Segue", 0 );
      listFragment.setArguments( arguments );
      aboutFragment.activity.showTab( "About", listFragment,
                                  true, true );
   }
}
