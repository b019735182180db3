/*
 * Lists the standard quiz question types. Each ordinal indexes QuestionFactory's prompt templates,
 * and MAX_STANDARD_QS comes last, after the 17 types.
 */
package com.evmezo.states.quiz2;

public enum QuestionType {
    FLAG_OF_WHICH,
    FLAG_OF_WHICH_ANS_CAPITAL,
    FLAG_OF_WHICH_ANS_MAP,
    FLAG,
    MAP_OF_WHICH1,
    MAP_OF_WHICH2,
    MAP_OF_WHICH1_ANS_CAPITAL,
    MAP_OF_WHICH2_ANS_CAPITAL,
    MAP,
    CAPITAL_OF_WHICH,
    CAPITAL_OF_WHICH_ANS_MAP,
    CAPITAL,
    COA_OF_WHICH,
    COA_OF_WHICH_ANS_MAP,
    COA_OF_WHICH_ANS_FLAG,
    COA_OF_WHICH_ANS_CAPITAL,
    COA,
    MAX_STANDARD_QS,
}
