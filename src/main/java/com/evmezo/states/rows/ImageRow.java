/*
 * Declares no members; a non-null ListRow.imageItem reports IMAGE.
 */
package com.evmezo.states.rows;

public class ImageRow {
}
