/*
 * Switches the game's special category to the one on the tapped row, then has the quiz generator
 * refilter and the quiz redraw. QuizFragment builds these rows on its game-over screen.
 */
package com.evmezo.states.detail;

import android.view.View;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.adapter.StatHolder;
import com.evmezo.states.quiz.Category;
import com.evmezo.states.quiz.Difficulty;
import com.evmezo.states.quiz.SpecialCategory;

/**
 * The tag's position indexes the country's special-category list.
 */
class CategoryClickListener implements View.OnClickListener {
   final QuizFragment quiz;

   CategoryClickListener(final QuizFragment quiz) {
      this.quiz = quiz;
   }

   @Override
   public void onClick( final View view ) {
      int requestedIndex;
      int chosenOrdinal;
      SpecialCategory chosen;

      // The row position must be below the country's specialCategoryCounts, which matches the rows
      // QuizFragment lists.
      requestedIndex = ((StatHolder) view.getTag()).position;
      chosen = quiz.game.specialCategories[quiz.game.country.ordinal()][requestedIndex];
      chosenOrdinal = chosen.ordinal();
      // Tapping the category that is already selected does nothing: there is no refilter and no
      // redraw.
      if ( quiz.game.specialCategory.ordinal() !=
                              chosenOrdinal ) {
         quiz.game.specialCategory =
                    chosen;
         // Any real special category forces the COUNTRIES category and RANDOM difficulty before
         // quizGenerator is refreshed.
         if ( quiz.game.specialCategory !=
                    SpecialCategory.QUIZSPECCAT__NONE ) {
            quiz.game.category = Category.COUNTRIES;
            quiz.game.difficulty = Difficulty.RANDOM;
         }

         // filterByCategory runs after category and difficulty are final, so it sees the forced
         // values.
         MainActivity.quizGenerator.filterByCategory();
         quiz.refreshScreen();
      }
   }
}
