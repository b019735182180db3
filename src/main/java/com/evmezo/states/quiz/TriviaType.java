/*
 * Game modes, in the order of QuizOptions.strategyNames and strategyDescriptions; QuizGame
 * defaults to TRIVIATYPE_10_QUESTIONS.
 */
package com.evmezo.states.quiz;

public enum TriviaType {
    TRIVIATYPE_10_QUESTIONS,
    TRIVIATYPE_10_CORRECT,
    TRIVIATYPE_TIMED,
    TRIVIATYPE_LONGESTSTRETCH,
    TRIVIATYPE_3STRIKES,
    MAX_TRIVIATYPES
}
