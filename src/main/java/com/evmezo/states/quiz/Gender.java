/*
 * Just the two constants MALE and FEMALE, with no count sentinel, unlike the other enums here.
 */
package com.evmezo.states.quiz;

public enum Gender {
	MALE,
	FEMALE
	;
}
