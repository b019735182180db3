/*
 * Turns a tap on a quiz option row into a change of the shared game state while the game is in
 * QUESTION, then redraws. The tag is decoded into an option number by subtracting roundBase, and
 * question.format decides how the tag is laid out. The game-level questionFormat then decides the
 * effect. MULTIPLE toggles a pick, MATCH pairs answer rows with choice rows through a pending
 * currentIndex, ORDER numbers picks in tap order with errorCount as the counter, and any other
 * format is scored at once.
 */
package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.adapter.RulerAuxHolder;
import com.evmezo.states.quiz.GameState;
import com.evmezo.states.quiz.QuestionFormat;

class AnswerClickListener implements View.OnClickListener {
   final QuizFragment quiz;

   AnswerClickListener( final QuizFragment quiz ) {
      this.quiz = quiz;
   }

   @Override
   public void onClick( final View view ) {
      int step;
      int index;
      int tag;
      boolean isAnswer;
      boolean isChoice = false;

      // Taps in any other state, such as READ or ANSWER, are dropped without a redraw.
      if ( quiz.game.currentState == GameState.QUESTION ) {
         if ( quiz.game.question.format == QuestionFormat.MATCH ) {
            tag = (Integer) view.getTag();
            /* Tags of the choice side are offset by 32768 */
            if ( tag >= 32768 ) {
               isChoice = true;
               isAnswer = false;
               index = ( tag - 32768 );
            }
            else {
               isAnswer = true;
               index = tag;
            }

            // Both sides hold list positions, so removing roundBase gives the option number.
            // Example: tag 32773 with roundBase 2 is a choice, and its index is 32773 - 32768 - 2
            // = 3.
            index -= MainActivity.gameState.roundBase;
         }
         else {
            if ( quiz.game.question.optionsPerChoice == 1 ) {
               index = ((RulerAuxHolder) view.getTag()).position - MainActivity.gameState.roundBase;
            }
            else {
               /* Low byte holds the row, the rest the column */
               tag = (Integer) view.getTag();
               // Example: tag 0x0103 with roundBase 2 and optionsPerChoice 2 gives row 3 - 2 = 1,
               // so index 1 * 2 + 1 = 3.
               index = ( tag & 0xff ) - MainActivity.gameState.roundBase;
               index = index * quiz.game.question.optionsPerChoice;
               index += ( tag >> 8 );
            }

            // Non-MATCH taps leave isAnswer and isChoice false. So if questionFormat is MATCH
            // while question.format is not, the tap changes nothing.
            isAnswer = false;
         }

         if ( quiz.game.questionFormat == QuestionFormat.MULTIPLE ) {
            // MULTIPLE only toggles the pick here. Scoring waits for the continue button or for
            // the timer in tick.
            if ( quiz.game.answered[index] ) {
               quiz.game.answered[index] =
                                        false;
            }
            else {
               quiz.game.answered[index] =
                                         true;
            }
         }
         else {
            if ( quiz.game.questionFormat == QuestionFormat.MATCH ) {
               if ( isAnswer ) {
                  // Tapping a picked answer unpicks it and clears the pending mark. Its pairing is
                  // cleared only when it holds a choice number from 0 to choiceCount - 1.
                  if ( quiz.game.answered[index] ) {
                     quiz.game.answered[index] = false;
                     quiz.game.currentIndex = -1;

                     for ( step = 0;
                              step < quiz.game.question.choiceCount;
                                            step += 1 ) {
                        if ( step ==
                                quiz.game.selectedAnswers[index] ) {
                           quiz.game.selectedAnswers[index] = -1;
                           break;
                        }
                     }
                  }
                  else {
                     // Picking a new answer while another is pending first clears the pending
                     // one's pick and pairing, so at most one answer waits for a choice.
                     if ( quiz.game.currentIndex != -1 ) {
                        for ( step = 0;
                                 step < quiz.game.question.choiceCount;
                                               step += 1 ) {
                           if ( step == quiz.game.currentIndex ) {
                              quiz.game.selectedAnswers[step]
                                                = -1;
                              quiz.game.answered[step] = false;
                              break;
                           }
                        }
                     }

                     quiz.game.answered[index]
                                         = true;
                     quiz.game.currentIndex =
                                                             index;
                  }
               }
               else {
                  if ( isChoice ) {
                     // With nothing pending, tapping a choice frees the answer that held it and
                     // makes that answer pending again. Example: selectedAnswers {2, -1, 0} and
                     // choice 0 give {2, -1, -1} with currentIndex 2.
                     if ( quiz.game.currentIndex == -1 ) {
                        for ( step = 0;
                               step < quiz.game.question.choiceCount;
                                     step += 1 ) {
                           if ( quiz.game.selectedAnswers[step] ==
                                                         index ) {
                              quiz.game.selectedAnswers[step] = -1;
                              quiz.game.currentIndex = step;
                              break;
                           }
                        }
                     }
                     else {
                        quiz.game.selectedAnswers[
                           quiz.game.currentIndex] = index;
                        quiz.game.currentIndex = -1;
                     }
                  }
               }
            }
            else {
               if ( quiz.game.questionFormat == QuestionFormat.ORDER) {
                  // errorCount serves as the next pick number, so the first option tapped gets 0
                  // and the next one gets 1.
                  if ( quiz.game.selectedAnswers[index] == -1 ) {
                     quiz.game.answered[index] = true;
                     quiz.game.selectedAnswers[index] =
                                          quiz.game.errorCount;
                     quiz.game.errorCount += 1;
                  }
                  else {
                     /* Move items picked later one place up */
                     for ( step = 0;
                              step < quiz.game.question.choiceCount;
                                            step += 1 ) {
                        // Example: with picks A=0, B=1 and C=2, unpicking A makes B 0, C 1 and
                        // errorCount 2, so the numbers stay contiguous.
                        if ( step != index ) {
                           if ( quiz.game.selectedAnswers[step] >
                              quiz.game.selectedAnswers[index] ) {
                              quiz.game.selectedAnswers[step] -= 1;
                           }
                        }
                     }
                     quiz.game.answered[index] = false;
                     quiz.game.selectedAnswers[index] = -1;
                     quiz.game.errorCount -= 1;
                  }
               }
               else {
                  // Single-answer formats are judged at once. answerTicks depends only on whether
                  // the tapped option is correct.
                  quiz.game.answered[index] = true;
                  // checkAnswers adds the points only if answered then matches the correct set. It
                  // runs before the state becomes ANSWER.
                  quiz.checkAnswers();
                  if ( quiz.game.question.answerIndices[index] != -1 ) {
                     quiz.game.answerTicks = 1;
                  }
                  else {
                     quiz.game.answerTicks = 3;
                  }
                  quiz.game.currentState = GameState.ANSWER;
               }
            }
         }
         quiz.refreshScreen();
      }
   }
}
