/*
 * Declares no members; a non-null ListRow.statusItem reports STATUS.
 */
package com.evmezo.states.rows;

public class StatusRow {
}
