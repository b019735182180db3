/*
 * Grouping choices, each holding a distinct power-of-two flag (1, 2, 4, 8), so OR-ing values never
 * overlaps bits.
 */
package com.evmezo.states.quiz;

public enum GroupBy {
	GROUP_BY_COUNTRY(1),
	GROUP_BY_RULER(2),
	GROUP_BY_REIGN(4),
	NO_GROUP_BY(8);
	private final int flags;
	GroupBy(int flags) {
		this.flags = flags;
	}
}
