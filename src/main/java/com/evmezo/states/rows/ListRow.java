/*
 * A list row that carries one payload out of many possible kinds; getViewType reports which kind
 * as a RowViewType ordinal. Each constructor calls reset first, so only the field that constructor
 * sets is non-empty. The no-argument constructor makes an ad filler row. Payloads such as textItem
 * or powerUpItem have no constructor and are set through the public fields after the row is built.
 */
package com.evmezo.states.rows;

import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz2.Question2;

public class ListRow implements QuizOptions, Row {
    /**
     * Package-private. After reset it holds MAX_VIEW_ROW_TYPE_ENUMS, meaning no explicit type, and
     * getViewType reads it only for KEY_PAD, FILL_BLANK and PREDICTIVE.
     */
    RowViewType rowType;
    public Question2 question;
    public TextItem textItem;
    public StatusRow statusItem;
    public GameStartRow gameStartItem;
    public HeaderRow headerItem;
    public OptionItem optionItem;
    public ItemList optionNList;
    public ChoiceItem matchItem;
    public PowerUpRow powerUpItem;
    public StatisticsRow statisticsRow;
    public StatisticsFooter statisticsFooter;
    public AchievementRow achievementItem;
    public SettingItem settingItem;
    public ImageRow imageItem;
    public GenericRow genericRow;
    public String fillBlankText;
    public KeyPadKey keyPadItem;
    public SpacerRow spacerItem;
    public boolean adFiller;
    public boolean liteView;
    public String label;
    public String freeText;

    public ListRow() {
        reset();
        adFiller = true;
    }
    public ListRow(Question2 q) {
        reset();
        question = q;
    }

    public ListRow(StatusRow s) {
        reset();
        statusItem = s;
    }

    public ListRow(GameStartRow gs) {
        reset();
        gameStartItem = gs;
    }

    public ListRow(OptionItem optItem) {
        reset();
        optionItem = optItem;
    }

    public ListRow(ItemList optItem) {
        reset();
        optionNList = optItem;
    }

    public ListRow(ChoiceItem optItem) {
        reset();
        matchItem = optItem;
    }

    public ListRow(SettingItem st) {
        reset();
        settingItem = st;
    }

    // Only FILL_BLANK rows take their type and text from this constructor
    public ListRow(RowViewType t, String s) {
        reset();
        if (t == RowViewType.FILL_BLANK) {
            rowType = t;
            fillBlankText = s;
        }
    }

    /**
     * Must run first in every constructor. It clears every payload and sets freeText back to an
     * empty string rather than null, which the equals check at the end of getViewType relies on.
     */
    private void reset() {
        rowType = RowViewType.MAX_VIEW_ROW_TYPE_ENUMS;
        textItem = null;
        question = null;
        statusItem = null;
        optionItem = null;
        optionNList = null;
        matchItem = null;
        powerUpItem = null;
        gameStartItem = null;
        headerItem = null;
        statisticsFooter = null;
        statisticsRow = null;
        achievementItem = null;
        settingItem = null;
        imageItem = null;
        genericRow = null;
        fillBlankText = "";
        keyPadItem = null;
        spacerItem = null;
        adFiller = false;
        liteView = false;
        label = "";
        freeText = "";
    }


    /**
     * Checks fields in a fixed order and returns the first match, so when several are set the
     * earlier one wins: a row with both question and optionItem reports QUESTION (2). headerItem,
     * keyPadItem, spacerItem and label are never read here. With nothing set, as after
     * ListRow(RowViewType.KEY_PAD, s), the result is -1. The returned ints are RowViewType
     * ordinals, so reordering that enum changes them.
     */
    public int getViewType() {
        if (textItem != null) {
            return RowViewType.SEPARATOR.ordinal();
        } else if (statusItem != null) {
            return RowViewType.STATUS.ordinal();
        } else if (question != null) {
            return RowViewType.QUESTION.ordinal();
        } else if (optionItem != null) {
            return RowViewType.OPTION.ordinal();
        } else if (optionNList != null) {
            return RowViewType.OPTION_N.ordinal();
        } else if (matchItem != null) {
            return RowViewType.MATCH.ordinal();
        } else if (powerUpItem != null) {
            return RowViewType.POWERUP.ordinal();
        } else if (gameStartItem != null) {
            return RowViewType.GAMESTART.ordinal();
        } else if (statisticsFooter != null) {
            return RowViewType.STATISTICS_FOOTER.ordinal();
        } else if (statisticsRow != null) {
            return RowViewType.STATISTICS_ROW.ordinal();
        } else if (achievementItem != null) {
            return RowViewType.ACHIEVEMENTLEADERBOARD.ordinal();
        } else if (settingItem != null) {
            return RowViewType.SETTING.ordinal();
        } else if (genericRow != null) {
            return RowViewType.GENERIC_ROW.ordinal();
        } else if (imageItem != null) {
            return RowViewType.IMAGE.ordinal();
        } else if (rowType == RowViewType.KEY_PAD) {
            return rowType.ordinal();
        } else if (rowType == RowViewType.FILL_BLANK) {
            return rowType.ordinal();
        } else if (rowType == RowViewType.PREDICTIVE) {
            return rowType.ordinal();
        } else if (adFiller) {
            return RowViewType.AD_FILLER.ordinal();
        } else if (liteView) {
            return RowViewType.LITEVIEW.ordinal();
        } else if (!freeText.equals("")) {
            return RowViewType.FREETEXT.ordinal();
        } else {
            return -1;
        }
    }
}
