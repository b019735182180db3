/*
 * Empty subtype of StatsItem, so implementers can pass wherever StatsItem is expected.
 */
package com.evmezo.states.stats;

public interface StatsViewItem extends StatsItem {
}
