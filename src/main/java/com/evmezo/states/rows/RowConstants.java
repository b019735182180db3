package com.evmezo.states.rows;

import com.evmezo.states.quiz.QuizOptions;

/**
 * Row labels indexed by Difficulty and Category ordinals.
 */
public interface RowConstants {
    String[] LEVEL_NAMES = QuizOptions.difficultyNames;
    String[] CATEGORY_NAMES = QuizOptions.categoryNames;
}
