/*
 * Data files tracked by QuizGame.fileLoaded, which holds one flag per constant before MAX_FILES.
 */
package com.evmezo.states.quiz;

public enum DataFile {
    COUNTRY_STATS,
    REIGN_STATS,
    RULER_STATS,
    COUNTRY_RECORDS,
    REIGN_RECORDS,
    RULER_RECORDS,
    MAX_FILES
}
