/*
 * Declares no members, and ListRow.getViewType never reads headerItem.
 */
package com.evmezo.states.rows;

public class HeaderRow {
}
