/*
 * Ordinals are the ints ListRow.getViewType returns, so order matters; MAX_VIEW_ROW_TYPE_ENUMS,
 * ordinal 20, marks a row with no explicit type.
 */
package com.evmezo.states.rows;

public enum RowViewType {
    SEPARATOR,
    STATUS,
    QUESTION,
    OPTION,
    OPTION_N,
    MATCH,
    POWERUP,
    GAMESTART,
    STATISTICS_FOOTER,
    STATISTICS_ROW,
    ACHIEVEMENTLEADERBOARD,
    SETTING,
    IMAGE,
    GENERIC_ROW,
    FILL_BLANK,
    KEY_PAD,
    PREDICTIVE,
    AD_FILLER,
    LITEVIEW,
    FREETEXT,
    MAX_VIEW_ROW_TYPE_ENUMS;
}
