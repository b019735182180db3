/*
 * Quiz regions; MAX_COUNTRIES's ordinal of 2 sizes QuizGame's per-country arrays, so NONE falls
 * outside them.
 */
package com.evmezo.states.quiz;

public enum Country {
    Philippines,
    PhilippinesRegions,
    MAX_COUNTRIES,
    NONE
}
