/*
 * Declares no members; ListRow checks it before StatisticsRow.
 */
package com.evmezo.states.rows;

public class StatisticsFooter {
}
