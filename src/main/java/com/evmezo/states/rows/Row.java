/*
 * Marker interface with no members; ListRow implements it.
 */
package com.evmezo.states.rows;

public interface Row {
}
