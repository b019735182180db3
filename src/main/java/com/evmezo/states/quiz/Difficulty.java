/*
 * Difficulty levels, in the same order as QuizOptions.difficultyNames, with MAX_DIFFICULTY_LEVELS
 * last.
 */
package com.evmezo.states.quiz;

public enum Difficulty {
    EASY,
    MEDIUM,
    HARD,
    INSANE,
    RANDOM,
    MAX_DIFFICULTY_LEVELS
}
