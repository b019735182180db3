/*
 * Runs the quiz screen as a state machine over the shared MainActivity.gameState. tick moves the
 * game from INITIAL through GAMESTART, READ, QUESTION and ANSWER, while the click listeners change
 * picks or call checkAnswers, resetGame or advanceQuestion. Every change ends in refreshScreen,
 * which detaches and reattaches the fragment so that onCreateView rebuilds all rows from the
 * current state. resetGame sizes the round from the questions available, advanceQuestion counts
 * questions and finishes the round, and checkAnswers scores a question by its format. onCreateView
 * also sets roundBase, which AnswerClickListener needs to turn tags into option numbers.
 */
package com.evmezo.states.detail;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.adapter.QuizAdapter;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.Difficulty;
import com.evmezo.states.quiz.GameState;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuestionFormat;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.SpecialCategory;
import com.evmezo.states.quiz.TriviaType;
import com.evmezo.states.rows.ChoiceItem;
import com.evmezo.states.rows.GameStartRow;
import com.evmezo.states.rows.ItemList;
import com.evmezo.states.rows.ListRow;
import com.evmezo.states.rows.OptionItem;
import com.evmezo.states.rows.RowViewType;
import com.evmezo.states.rows.SettingItem;
import com.evmezo.states.rows.StatusRow;

import java.util.ArrayList;

public class QuizFragment
              extends InfoFragment
              implements QuizOptions {

    /**
     * host is this fragment; refreshScreen detaches and reattaches it.
     */
    final InfoFragment host = this;
    /**
     * listView is looked up again on every onCreateView.
     */
    private ListView listView;
    /**
     * game is read from the static MainActivity.gameState when the fragment is created. It keeps
     * that object even if the static is later assigned another one.
     */
    PhilippinesStateData game = MainActivity.gameState;
    /**
     * Each listener holds this fragment and works on its game field, so the listeners and tick all
     * share one state.
     */
    View.OnClickListener onAnswerClick = new AnswerClickListener(this);
    View.OnClickListener onContinueClick =
                        new ContinueClickListener(this);
    View.OnClickListener onNewGameClick = new NewGameClickListener(this);
    View.OnClickListener onOptionClick = new OptionClickListener(this);
    View.OnClickListener onCategoryClick = new CategoryClickListener(this);

    /**
     * Starts a new round. Per-level counts are cleared and fixed starting values restored. The
     * round length is the smallest of 10, entryCounts[country] and the available question count.
     * Example: entryCounts 7 with 4 available gives 4; 25 with no category limit gives 10.
     */
    final void resetGame() {
        int step;
        int countryIndex;
        
        /* Reset levels to initial state for the new session */
        for ( step = 0; step < Difficulty.MAX_DIFFICULTY_LEVELS.ordinal();
                                                            step += 1 ) {
           // The per-difficulty question counts are zeroed before initialize is called.
           MainActivity.quizGenerator.questionCounts[step] = 0;
        }
        MainActivity.quizGenerator.initialize();
        game.questionsAsked = 0;
        // These fields get their starting values. READ sets secondsLeft again for each question,
        // timed games spend timeoutSeconds over the whole round, and GAMESTART counts countdown
        // down.
        game.secondsLeft = 10;
        game.timeoutSeconds = 60;
        game.countdown = 3;

        game.statsHelper.reset();
        // GAMESTART makes tick() run the countdown before the first question is loaded.
        game.currentState = GameState.GAMESTART;
        countryIndex = game.country.ordinal();
        /* A round has at most 10 questions, fewer if not enough are available */
        if ( 10 > game.entryCounts[countryIndex] ) {
           game.roundLength = game.entryCounts[countryIndex];
        }
        else {
           game.roundLength = 10;
        }
        // step is reused to hold the available count from countAvailableQuestions.
        step = countAvailableQuestions();
        // -1 means the categories set no limit, so roundLength keeps the value taken from
        // entryCounts.
        if ( step != -1 ) {
           if ( step < game.roundLength ) {
              game.roundLength = step;
           }
        }
    }

    /**
     * For the selected special category, counts usable entries among the first entryCounts[country]
     * slots of the matching array; empty slots hold -1, or an empty string for optionTexts. Other
     * categories return 0. With no category selected, returns -1 unless one of the country's first
     * specialCategoryCounts entries is a flag category.
     */
    private int countAvailableQuestions() {
        int step;
        int flagCategoryFound;
        int countryIndex;
        int result = 0;
        
        // The country ordinal is the row index into every per-country array.
        countryIndex = game.country.ordinal();
        if ( game.specialCategory == SpecialCategory.QUIZSPECCAT__FLAG_OF_WHICH ||
                       game.specialCategory ==
                               SpecialCategory.QUIZSPECCAT__FLAG_OF_COUNTRY ) {
           // Example: entryCounts 4 with a questionIndexes row of {3, -1, 7, 0} counts 3.
           for ( step = 0; step < game.entryCounts[countryIndex]; step += 1 ) {
              if ( game.questionIndexes[countryIndex][step] != -1 ) {
                 result += 1;
              }
           }
        }
        else {
           if ( game.specialCategory ==
                     SpecialCategory.QUIZSPECCAT__MAP_OF_WHICH_FROM_REGION ) {
              for ( step = 0; step < game.entryCounts[countryIndex];
                                                  step += 1 ) {
                 if ( game.correctIndexes[countryIndex][step] != -1 ) {
                    result += 1;
                 }
              }
           }
           else {
              if ( game.specialCategory ==
                     SpecialCategory.QUIZSPECCAT__COA_OF_WHICH ||
                  game.specialCategory ==
                     SpecialCategory.QUIZSPECCAT__COA_OF_COUNTRY ) {
                 for ( step = 0; step < game.entryCounts[countryIndex];
                                                     step += 1 ) {
                    if ( game.answerIds[countryIndex][step] != -1 ) {
                       result += 1;
                    }
                 }
              }
              else {
                 if ( game.specialCategory ==
                           SpecialCategory.QUIZSPECCAT__CAPITAL_OF_COUNTRY ||
                      game.specialCategory ==
                           SpecialCategory.QUIZSPECCAT__CAPITAL_OF_WHICH ) {
                    for ( step = 0; step < game.entryCounts[countryIndex];
                                                        step += 1 ) {
                       // optionTexts entries are compared with equals, so every slot up to
                       // entryCounts must be non-null.
                       if ( !game.optionTexts[countryIndex][step].equals( "" )
                                                            ) {
                          result += 1;
                       }
                    }
                 }
                 else {
                    // Any other selected category returns 0, and resetGame then cuts roundLength
                    // to 0.
                    if ( game.specialCategory !=
                                        SpecialCategory.QUIZSPECCAT__NONE ) {
                       result = 0;
                    }
                    else {
                       flagCategoryFound = 0;
                       step = 0;
                       // flagCategoryFound becomes 1 when any of the country's categories is a
                       // flag category.
                       while ( step < game.specialCategoryCounts[countryIndex] ) {
                          if ( game.specialCategories[countryIndex][step] ==
                                 SpecialCategory.QUIZSPECCAT__FLAG_OF_WHICH ||
                               game.specialCategories[countryIndex][step] ==
                                 SpecialCategory.QUIZSPECCAT__FLAG_OF_COUNTRY ) {
                             flagCategoryFound = 1;
                             break;
                          }

                          step += 1;
                       }

                       // With no category selected but a flag category listed, the count comes
                       // from questionIndexes, as for a flag category. Otherwise -1 leaves the
                       // round length uncapped.
                       if ( flagCategoryFound != 0 ) {
                          for ( step = 0; step < game.entryCounts[countryIndex];
                                                     step += 1 ) {
                             if ( game.questionIndexes[countryIndex][step] !=
                                                                 -1 ) {
                                result += 1;
                             }
                          }
                       }
                       else {
                          result = -1;
                       }
                    }
                 }
              }
           }
        }

        return result;

     }

     /**
      * Sets paused and lets statsHelper finish. currentState is left as it was.
      */
     private void finishGame() {
         game.paused = true;
         game.statsHelper.finish();
     }

     /**
      * Ends the game once questionsAsked reaches roundLength; otherwise it resets per-question
      * feedback and goes back to READ.
      */
     final void advanceQuestion() {
         // The count rises before the check, so with roundLength 10 the tenth call finishes the
         // game: questionsAsked goes from 9 to 10, and 10 >= 10.
         game.questionsAsked += 1;
         if ( game.questionsAsked >= game.roundLength ) {
            finishGame();
         }
         else {
            // feedback and attempts are cleared only when another question follows.
            game.question.feedback = "";
            game.question.attempts = 0;
            game.currentState = GameState.READ;
            // A readTicks of 2 makes the next READ tick load a fresh question.
            game.readTicks = 2;
        }
    }

    /**
     * Returns true only on a complete match, and only then adds the question's points to
     * elapsed. A false return leaves the score untouched. ORDER and MATCH need selectedAnswers
     * to equal orderAnswers for every option. MULTIPLE and STANDARD need answered set exactly on
     * the options whose answerIndices entry is not -1.
     */
    final boolean checkAnswers() {
        int step;
        boolean result = false;

        // FILL checks typedAnswer against each of the first 10 answerIndices that is not -1.
        // Locked questions compare it with the index written as a number; others compare it with
        // the regionNames entry at that index. The first mismatch sets typedCorrect false and
        // returns false without scoring. Example: a locked question with answerIndices {4, -1,
        // ...} and typedAnswer "4" sets typedCorrect true and scores. If all 10 entries are -1,
        // nothing is compared and the question is scored.
        if ( game.question.format == QuestionFormat.FILL ) {
           if ( game.question.locked ) {
              for ( step = 0; step < 10;
                                                step += 1 ) {
                 if ( game.question.answerIndices[step] != -1 ) {
                    if ( !game.question.typedAnswer.equals( String.valueOf(
                             game.question.answerIndices[step] ) )) {
                       game.question.typedCorrect = false;
                       return( result );
                    }
                    else {
                       game.question.typedCorrect = true;
                    }
                 }
              }
           }
           else {
              // Assertions run only when they are enabled, so this precondition is not checked
              // otherwise.
              assert game.question.textChoices;

              for ( step = 0; step < 10;
                                                step += 1 ) {
                 if ( game.question.answerIndices[step] != -1 ) {
                    if ( !game.question.typedAnswer.equals(
                       regionNames[ game.question.answerIndices[step] ] )) {

                      game.question.typedCorrect = false;
                      return( result );
                   }
                   else {
                      game.question.typedCorrect = true;
                   }
                }
              }
           }
        }
        else {
           if ( game.question.format == QuestionFormat.ORDER ) {
              for ( step = 0; step < game.question.choiceCount;
                                                 step += 1 ) {
                 if ( game.selectedAnswers[step] !=
                                game.question.orderAnswers[step] ) {
                    break;
                 }
              }

              // step stays below choiceCount only if the loop broke on a mismatch.
              if ( step < game.question.choiceCount ) {
                 return( result );
              }
           }
           else {
              if ( game.question.format == QuestionFormat.MULTIPLE ||
                   game.question.format == QuestionFormat.STANDARD
                 ) {
                 for ( step = 0; step < game.question.choiceCount;
                                                    step += 1 ) {
                    // An option fails when it is correct but unpicked, or wrong but picked.
                    // Example: answerIndices {-1, 2, -1} with answered {false, true, true} breaks
                    // at option 2 and returns false.
                    if ( game.question.answerIndices[step] != -1 ?
                            !game.answered[step] :
                            game.answered[step] ) {
                       break;
                    }
                 }

                 if ( step < game.question.choiceCount ) {
                    return( result );
                 }
              }
              else {
                 if ( game.question.format == QuestionFormat.MATCH ) {
                    for ( step = 0; step < game.question.choiceCount;
                                                       step += 1 ) {

                       if ( game.question.orderAnswers[step] !=
                               game.selectedAnswers[step] ) {

                          break;
                       }
                    }

                    if ( step < game.question.choiceCount ) {
                       return( result );
                    }
                 }
                 else {
                    MainActivity.textFormatter.showPair("ERROR", "unknown question format");
                 }
              }
           }
        }

        // The full points are given; no path gives partial credit.
        game.question.score = game.question.points;
        // The points are widened to long before being added to elapsed.
        game.statsHelper.elapsed += game.question.score;
        game.question.answered = true;
        result = true;

        return( result );

     }

    /**
     * Redraws by detaching and reattaching this fragment in one transaction, which makes the
     * framework recreate its view and call onCreateView again. Without an activity, as before
     * attach or after detach, nothing happens.
     */
    final void refreshScreen() {

        FragmentManager mFragmentManager;
        FragmentTransaction mFragmentTransaction;
        final FragmentActivity activity = getActivity();
        if ( activity != null ) {
            mFragmentManager = activity.getSupportFragmentManager();
            if ( mFragmentManager != null ) {
                mFragmentTransaction = mFragmentManager.beginTransaction();
                if ( mFragmentTransaction != null ) {
                        // commit schedules the transaction rather than running it at once. The
                        // rebuild therefore happens after the caller returns and sees all the
                        // state set before it.
                        mFragmentTransaction
                                .detach(host)
                                .attach(host)
                                .commit();
                }
            }
        }
    }

    /* Advances the quiz state by one timer step */
    public void tick() {

        // INITIAL sets up a round and redraws. resetGame leaves the game in GAMESTART for the next
        // tick.
        if ( game.currentState == GameState.INITIAL ) {
           resetGame();
           refreshScreen();
        }
        else if ( game.currentState == GameState.GAMESTART ) {
           // Counts the countdown down from its reset value of 3 and redraws for each count above 0.
           // The tick that reaches 0 switches to READ without redrawing.
           game.countdown -= 1;
           // Starting from 3, two ticks redraw with 2 and 1, and the third moves to READ.
           if ( game.countdown == 0 ) {
              game.currentState = GameState.READ;
              game.readTicks = 2;
           }
           else {
              refreshScreen();
           }
        }
        else if ( game.currentState == GameState.READ ) {
           // readTicks 2 marks the first READ tick, which loads the question. It then drops to 1,
           // so a second READ tick is needed before QUESTION.
           if ( game.readTicks == 2 ) {
              game.statsHelper.paused = false;
              // showAnswer arms the continue button for this question; ContinueClickListener
              // clears it on first use.
              game.showAnswer = true;
              // Only game.question is replaced here. The game-level answered and selectedAnswers
              // arrays are not changed by this method.
              game.question = MainActivity.quizGenerator.nextQuestion();
              game.secondsLeft = 10;
              if ( game.question.format == QuestionFormat.ORDER ||
                   game.question.format == QuestionFormat.MATCH ) {
                 // secondsLeft is the per-question tick budget: 10 by default, 20 for ORDER and
                 // MATCH, and 15 for MULTIPLE.
                 game.secondsLeft = game.secondsLeft *
                                 2;
              }
              else {
                 if ( game.question.format ==
                       QuestionFormat.MULTIPLE ) {
                    game.secondsLeft += 5;
                 }
              }

              // Keeps the starting budget while secondsLeft counts down.
              game.rowPromoLayout = game.secondsLeft;
              // Each new question routes its continue button to the shared onContinueClick
              // listener.
              game.question.clickListener = onContinueClick;
              game.statsHelper.attempts = 0;
              game.statsHelper.playerName= "";
              // readTicks goes from 2 to 1 here, so the state stays READ after this tick.
              game.readTicks -= 1;
              if ( game.readTicks == 0 ) {
                 game.currentState = GameState.QUESTION;
              }
              refreshScreen();
           }
           else {
              // The second READ tick brings readTicks to 0 and enters QUESTION without a redraw.
              // The next QUESTION tick redraws.
              game.readTicks -= 1;
              if ( game.readTicks == 0 ) {
                 game.currentState = GameState.QUESTION;
              }
           }
        }
        else if ( game.currentState == GameState.QUESTION ) {
           // Timed games count timeoutSeconds down once per QUESTION tick over the whole round, 60
           // ticks from resetGame. This branch does not score and leaves secondsLeft untouched.
           if ( game.triviaType == TriviaType.TRIVIATYPE_TIMED ) {
              game.timeoutSeconds -= 1;
              if ( game.timeoutSeconds == 0 ) {
                 finishGame();
              }
           }
           else {
              // Other games spend the per-question budget and count the ticks spent on the
              // question. Example: a MULTIPLE question starts at 15 and is scored on its fifteenth
              // QUESTION tick with whatever has been picked.
              game.secondsLeft -= 1;
              game.question.elapsed += 1;
              if ( game.secondsLeft == 0 ) {
                 // With questionsAsked at 10, running out of time finishes the game without
                 // scoring this question.
                 if ( game.questionsAsked == 10 ) {
                    finishGame();
                 }
                 else {
                    if ( checkAnswers() ) {
                       // answerTicks is the number of ANSWER ticks the result stays shown: 1 if
                       // correct, 3 if wrong.
                       game.answerTicks = 1;
                    }
                    else {
                       game.answerTicks = 3;
                    }
                    game.currentState = GameState.ANSWER;
                 }
              }
           }

           if ( game.triviaType == TriviaType.TRIVIATYPE_10_QUESTIONS ||
                game.triviaType == TriviaType.TRIVIATYPE_10_CORRECT ||
                game.triviaType == TriviaType.TRIVIATYPE_3STRIKES ||
                game.triviaType == TriviaType.TRIVIATYPE_LONGESTSTRETCH ||
                game.triviaType != TriviaType.TRIVIATYPE_TIMED ) {
           }

           // QUESTION redraws on every tick, whichever branch ran.
           refreshScreen();
        }
        else if ( game.currentState == GameState.ANSWER ) {
           // When answerTicks reaches 0, the next question starts or the game finishes.
           game.answerTicks -= 1;
           // Example: a wrong answer with answerTicks 3 is shown for three ANSWER ticks, and the
           // third calls advanceQuestion.
           if (game.answerTicks == 0) {
               advanceQuestion();
           }
           refreshScreen();
        }
        else if ( game.currentState == GameState.GAMEOVER ) {
        }
    }

    /**
     * Builds the rows for the current state. GAMESTART shows the countdown, READ shows a status
     * row and the question, and QUESTION and ANSWER add the option rows. GAMEOVER shows a new-game
     * header plus one row per special category.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                      Bundle savedInstanceState) {
        View view;
        StatusRow boardRow;
        QuizAdapter adapter;
        final MainActivity activity;
        ArrayList items;
        ListRow listRow;
        ChoiceItem choice;
        OptionItem option;
        ItemList optionList = null;
        LinearLayout header;
        int layoutIndex;
        int catIndex;
        int catOrdinal;
        SpecialCategory category;
        SettingItem settings;
        int catCount;
        View newGameItem;

        // Only GAMEOVER uses the layout with a header slot, which holds the new-game row wired to
        // onNewGameClick.
        if ( game.currentState != GameState.GAMEOVER ) {
           view = inflater.inflate(R.layout.app_item_screen,
                                                container, false);
        }
        else {
           view = inflater.inflate(
                             R.layout.app_header_item_screen,
                                container, false );

           header = (LinearLayout) view.findViewById( R.id.header_place_holder );
           newGameItem = inflater.inflate( R.layout.row_quiz_newgame,
                               container, false );
           newGameItem.setOnClickListener( onNewGameClick );
           header.addView( newGameItem );
        }

        MainActivity.UpdateAdView();
        listView = (ListView) view.findViewById(R.id.listViewTabA1);
        items = new ArrayList<>();
        // INITIAL builds no rows; the next tick calls resetGame.
        if ( game.currentState != GameState.INITIAL ) {
            if ( game.currentState == GameState.GAMESTART ) {

               // GAMESTART shows only the countdown row, built from the current countdown value.
               GameStartRow gameStartRow = new GameStartRow(game.countdown);
               items.add(new ListRow(gameStartRow));
            }
            else {
               if ( game.currentState == GameState.READ ) {
                  boardRow = new StatusRow();

                  items.add(new ListRow(boardRow));
                  // READ shows the question without options; the options appear once tick reaches
                  // QUESTION.
                  items.add(new ListRow(game.question));
               }
               else {
                  if ( game.currentState == GameState.QUESTION ||
                       game.currentState == GameState.ANSWER ) {
                     boardRow = new StatusRow();

                     items.add(new ListRow(boardRow));
                     items.add(new ListRow(game.question));
                     // Two rows come before the options, so roundBase is always 2. It is the list
                     // position of the first option row, which AnswerClickListener subtracts from
                     // tags.
                     game.roundBase = items.size();
                     for ( layoutIndex = 0; layoutIndex <
                                 game.question.choiceCount;
                                         layoutIndex += 1 ) {
                        // MATCH options become ChoiceItems without a checked flag; other formats
                        // become OptionItems.
                        if ( game.question.format ==
                                   QuestionFormat.MATCH ) {

                           option = null;
                           choice = new ChoiceItem(onAnswerClick);
                           choice.imageRes = game.question.choiceImages[layoutIndex];
                           choice.title = game.question.choiceNames[layoutIndex];
                           choice.subtitle = game.question.choiceExtras[layoutIndex];
                        }
                        else {
                           choice = null;
                           option = new OptionItem(onAnswerClick);
                           option.imageRes = game.question.choiceImages[layoutIndex];
                           option.title = game.question.choiceNames[layoutIndex];
                           option.subtitle = game.question.choiceExtras[layoutIndex];
                           option.checked = game.question.choiceFlags[layoutIndex];
                           // With several columns, a new ItemList starts at each column 0 and is
                           // added to the list after its last column. If choiceCount is not a
                           // multiple of optionsPerChoice, the last partial row is never added.
                           if ( game.question.optionsPerChoice > 1 ) {
                              if ( layoutIndex %
                                         game.question.optionsPerChoice == 0 ) {
                                 optionList = new ItemList(game.question.optionsPerChoice);
                              }

                              optionList.setItem(layoutIndex %
                                           game.question.optionsPerChoice, option);
                           }
                        }

                        if (game.question.format == QuestionFormat.ORDER) {
                           // ORDER shows a 1-based pick number: the player's picks while answering
                           // and the correct order in ANSWER. An unpicked -1 shows as 0, and pick
                           // 0 shows as 1.
                           option.selected = true;
                           if (game.currentState == GameState.QUESTION) {
                              option.selectedIndex = game.selectedAnswers[layoutIndex] + 1;
                           } else {
                              option.selectedIndex = game.question.orderAnswers[layoutIndex] + 1;
                           }
                        } else {
                           if (game.question.format == QuestionFormat.MATCH) {
                              // A paired MATCH choice shows its raw pairing number, not a 1-based
                              // one; unpaired choices keep the default.
                              if (game.selectedAnswers[layoutIndex] != -1) {
                                 choice.selectedIndex = game.selectedAnswers[layoutIndex];
                              }
                           } else {
                              // Other formats mark each correct option as selected, in both
                              // QUESTION and ANSWER.
                              if (game.question.answerIndices[layoutIndex] != -1) {
                                 option.selected = true;
                              }
                           }
                        }

                        if (game.question.format == QuestionFormat.MATCH) {
                           items.add(new ListRow(choice));
                           // The choice is marked selected only when its pairing equals the
                           // correct one in orderAnswers.
                           if (game.selectedAnswers[layoutIndex] == game.question.orderAnswers[layoutIndex]) {
                              choice.selected = true;
                           } else {
                              choice.selected = false;
                           }
                        } else {
                           // Options the player picked are marked enabled; the others keep the
                           // default.
                           if ( game.answered[layoutIndex] ) {
                              option.enabled = true;
                           }

                           if ( game.question.optionsPerChoice == 1 ) {
                              items.add(new ListRow(option));
                           }
                           else {
                              if ( ( layoutIndex + 1 ) % game.question.optionsPerChoice == 0 ) {
                                 items.add(new ListRow(optionList));
                              }
                           }
                        }
                     }

                     // streak and answersCorrect depend only on the row count. Five rows give -1
                     // and 0. Fewer rows give streak the list position just after the last option
                     // row, and answersCorrect the number of rows missing below 5. Example: 3
                     // single options give streak 2 + 3 = 5 and answersCorrect 2.
                     if ( game.question.optionsPerChoice == 1 ) {
                        if ( game.question.choiceCount == 5 ) {
                           game.streak = -1;
                           game.answersCorrect = 0;
                        }
                        else {
                           game.streak = game.roundBase + game.question.choiceCount;
                           game.answersCorrect = 5 -
                                          game.question.choiceCount;
                        }
                     }
                     else {
                        // The row count is (choiceCount + 1) / optionsPerChoice in integer
                        // division. For example, 6 options in 2 columns count as 3 rows.
                        if ( ( game.question.choiceCount + 1 ) /
                                 game.question.optionsPerChoice == 5 ) {
                           game.streak = -1;
                           game.answersCorrect = 0;
                        }
                        else {
                           // With 3 rows, streak is 2 + 3 = 5 and answersCorrect is 5 - 3 = 2.
                           game.streak = game.roundBase + ( ( game.question.choiceCount
                                                    + 1 ) / game.question.optionsPerChoice );
                           game.answersCorrect = 5 -
                                          ( ( game.question.choiceCount
                                                    + 1 ) / game.question.optionsPerChoice );
                        }
                     }

                     // A question with no options gets a fill-in row holding typedAnswer. The
                     // asserts, checked only when enabled, expect a text FILL question.
                     if (game.question.choiceCount == 0) {
                        assert game.question.format == QuestionFormat.FILL;
                        assert game.question.textChoices;

                        items.add(new ListRow(RowViewType.FILL_BLANK, game.question.typedAnswer));
                     }

                     // A blank ListRow always ends the QUESTION and ANSWER list.
                     listRow = new ListRow();
                     items.add(listRow);
                  }
                  else {
                     if ( game.currentState == GameState.GAMEOVER ) {
                        // Category rows are the only rows on this screen, so a row's position
                        // equals catIndex. CategoryClickListener uses that position as the index
                        // into the same specialCategories row. The current category gets the
                        // select icon.
                        catCount = game.specialCategoryCounts[game.country.ordinal()];
                        for ( catIndex = 0; catIndex < catCount;
                                                 catIndex += 1 ) {
                           category = game.specialCategories[
                                                    game.country.ordinal()][catIndex];
                           catOrdinal = category.ordinal();
                           settings = new SettingItem(onCategoryClick);
                           settings.title = specialCategoryNames[catOrdinal];
                           if ( catOrdinal == game.specialCategory.ordinal() ) {
                              settings.iconRes = R.drawable.select;
                           }
                           else {
                              settings.iconRes = R.drawable.no_select;
                           }

                           items.add(new ListRow(settings));
                        }
                     }
                  }
               }
            }

            // The adapter is set for every state but INITIAL, using the shared gameState and image
            // helpers.
            activity = (MainActivity) getActivity();
            adapter = new QuizAdapter( activity, items, MainActivity.gameState );
            adapter.setImageHelpers(MainActivity.bitmapLoader, MainActivity.textFormatter);

            listView.setAdapter(adapter);
        }

        return view;
    }
}
