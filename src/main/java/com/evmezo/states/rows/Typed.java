/*
 * Marker interface with no members; SelectorRow implements it.
 */
package com.evmezo.states.rows;

public interface Typed {
}
