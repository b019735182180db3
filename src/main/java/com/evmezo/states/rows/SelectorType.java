/*
 * SelectorRow.getTypeIndex returns these ordinals; COUNTRY is 0.
 */
package com.evmezo.states.rows;

public enum SelectorType {
    COUNTRY,
    STATE,
    MAX_SELECTOR_VIEW_TYPE_ENUMS;
}
