/*
 * Marker interface with no members, implemented by SummaryItem and TextItem.
 */
package com.evmezo.states.rows;

public interface Item {

}
