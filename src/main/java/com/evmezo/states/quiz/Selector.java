/*
 * Two selection modes, by country or by state, plus MAX_SELECTORS with ordinal 2.
 */
package com.evmezo.states.quiz;

public enum Selector {
	SELECTOR_BY_COUNTRY,
	SELECTOR_BY_STATE,
	MAX_SELECTORS
}
