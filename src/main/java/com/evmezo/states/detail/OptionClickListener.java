package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.quiz.GameState;

class OptionClickListener implements View.OnClickListener {
   final QuizFragment quiz;

   OptionClickListener( final QuizFragment quiz ) {
      this.quiz = quiz;
   }

   @Override
   public void onClick( final View view ) {
      // Acts only when names[0] is non-null and does not contain "options". The tag string is
      // then scored at once as the typed answer.
      if ( quiz.game.statsHelper.names[0] != null ?
             !quiz.game.statsHelper.names[0].contains(
                                    "options" ) : false ) {
         quiz.game.question.typedAnswer = (String) view.getTag();
         if ( quiz.checkAnswers() ) {
            quiz.game.answerTicks = 1;
         }
         else {
            quiz.game.answerTicks = 3;
         }
         quiz.game.currentState = GameState.ANSWER;
         quiz.refreshScreen();
      }
   }
}
