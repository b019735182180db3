/*
 * Restarts the quiz: resetGame sets up a new round in GAMESTART, then the screen redraws.
 */
package com.evmezo.states.detail;

import android.view.View;

class NewGameClickListener implements View.OnClickListener {
   final QuizFragment quiz;

   NewGameClickListener(final QuizFragment quiz) {
      this.quiz = quiz;
   }

   @Override
   public void onClick( final View view ) {
      quiz.resetGame();
      quiz.refreshScreen();
   }
}
