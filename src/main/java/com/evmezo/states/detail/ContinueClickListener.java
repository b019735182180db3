/*
 * Handles the continue button. A true Boolean tag scores the picks and moves to ANSWER, a false
 * one skips to the next question, and either way the quiz redraws.
 */
package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.quiz.GameState;

class ContinueClickListener implements View.OnClickListener {
   final QuizFragment quiz;

   ContinueClickListener(final QuizFragment quiz) {
      this.quiz = quiz;
   }

   @Override
   public void onClick( final View view ) {

      // showAnswer is set when READ loads a question, so only the first tap per question acts.
      if ( quiz.game.showAnswer ) {
         quiz.game.showAnswer = false;
         if ( (Boolean) view.getTag() ) {
            if ( quiz.checkAnswers() ) {
               quiz.game.answerTicks = 1;
            }
            else {
               quiz.game.answerTicks = 3;
            }
            quiz.game.currentState = GameState.ANSWER;
            quiz.refreshScreen();
         }
         else {
            quiz.advanceQuestion();
            quiz.refreshScreen();
         }
      }
   }
}
