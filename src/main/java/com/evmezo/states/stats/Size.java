/*
 * Three size categories, declared small to large, which fixes their ordinal order.
 */
package com.evmezo.states.stats;

public enum Size {
	SMALL,
	MEDIUM,
	LARGE
}
