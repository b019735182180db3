/*
 * Ordinals are the ints SummaryItem.getViewType returns; MAX_INFO_SUMMARY_VIEW_TYPE_ENUMS, ordinal
 * 14, marks no explicit type.
 */
package com.evmezo.states.rows;

public enum InfoViewType {
    ITEMS,
    GAMEDETAILS,
    SEPARATOR,
    AD_FILLER,
    LITEVIEW,
    LITEROW,
    FREETEXT,
    IMAGE,
    PROMO,
    CYCLER,
    FLAG,
    MAP,
    MAP_LONG,
    INFO,
    MAX_INFO_SUMMARY_VIEW_TYPE_ENUMS;
}
