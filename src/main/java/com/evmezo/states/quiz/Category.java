/*
 * Question subject areas, in the same order as QuizOptions.categoryNames, with MAX_CATEGORIES
 * last.
 */
package com.evmezo.states.quiz;

public enum Category {
    COUNTRIES,
    CITIES,
    ISLANDS,
    LAKES,
    RIVERS,
    WATERFALLS,
    MOUNTAINS,
    RANDOM,
    MAX_CATEGORIES
}
