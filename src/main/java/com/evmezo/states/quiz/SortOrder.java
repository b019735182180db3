/*
 * Sort directions plus NONE; QuizGame's constructor picks DESCENDING as the default.
 */
package com.evmezo.states.quiz;

public enum SortOrder {
	ASCENDING,
	DESCENDING,
	NONE
}
