/*
 * Question kinds built on maps, flags, coats of arms and capitals; MAX_SPEC_CATS's ordinal of 8
 * sizes each country's row in QuizGame.specialCategories.
 */
package com.evmezo.states.quiz;

public enum SpecialCategory {
    QUIZSPECCAT__NONE,
    QUIZSPECCAT__MAP_OF_WHICH_FROM_REGION,
    QUIZSPECCAT__FLAG_OF_WHICH,
    QUIZSPECCAT__FLAG_OF_COUNTRY,
    QUIZSPECCAT__COA_OF_WHICH,
    QUIZSPECCAT__COA_OF_COUNTRY,
    QUIZSPECCAT__CAPITAL_OF_WHICH,
    QUIZSPECCAT__CAPITAL_OF_COUNTRY,
    MAX_SPEC_CATS
}
