/*
 * One entry of an info summary list, holding one of several payloads; getViewType maps it to an
 * InfoViewType ordinal. Every constructor calls reset first, and the no-argument constructor marks
 * an ad filler.
 */
package com.evmezo.states.rows;

import android.view.View;

import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.CountryRecord;
import com.evmezo.states.quiz.QuizOptions;

public class SummaryItem implements QuizOptions, Item {
    public String rowText;
    public String freeText;
    public int imageRes;
    public CountryRecord detail;
    public TextItem payload;
    public ActionItem action;
    public boolean showAdFiller;
    public boolean liteView;
    /**
     * Neither this field nor clickListener is read by getViewType.
     */
    public Country imageSlot;
    public InfoViewType viewType;
    public PromoItem promo;
    public View.OnClickListener clickListener;

    public SummaryItem() {
        reset();
        showAdFiller = true;
    }

    public SummaryItem(PromoItem p) {
        reset();
        promo = p;
    }

    public SummaryItem(TextItem t) {
        reset();
        payload = t;
    }

    /**
     * An empty string leaves freeText empty, so new SummaryItem("") reports -1.
     */
    public SummaryItem(String s) {
        reset();
        freeText = s;
    }

    public SummaryItem(InfoViewType t, String s) {
        reset();
        viewType = t;
        freeText = s;
    }
    /**
     * For example, (MAP, r) reports MAP, ordinal 11, ahead of every other field.
     */
    public SummaryItem(InfoViewType t, int image) {
        reset();
        viewType = t;
        imageRes = image;
    }

    /**
     * Sets imageRes back to -1 and viewType to MAX_INFO_SUMMARY_VIEW_TYPE_ENUMS, which getViewType
     * treats as no explicit type. Strings go back to empty, so the equals checks there have a
     * non-null receiver.
     */
    private void reset() {
        detail = null;
        payload = null;
        imageSlot = null;
        action = null;
        showAdFiller = false;
        liteView = false;
        rowText = "";
        freeText = "";
        imageRes = -1;
        viewType = InfoViewType.MAX_INFO_SUMMARY_VIEW_TYPE_ENUMS;
        promo = null;
        clickListener = null;
    }
    /**
     * Only MAP, MAP_LONG, FLAG, INFO and CYCLER are taken from viewType; any other type is decided
     * by the first set field below. For example, (FREETEXT, "x") reports FREETEXT through its
     * text. (IMAGE, 3) reports -1, because neither imageRes nor imageSlot is checked.
     */
    public int getViewType() {
        if (viewType == InfoViewType.MAP || viewType == InfoViewType.MAP_LONG || viewType == InfoViewType.FLAG || viewType == InfoViewType.INFO || viewType == InfoViewType.CYCLER) {
            return viewType.ordinal();
        } else if (action != null) {
            return InfoViewType.ITEMS.ordinal();
        } else if (detail != null) {
            return InfoViewType.GAMEDETAILS.ordinal();
        } else if (payload != null) {
            return InfoViewType.SEPARATOR.ordinal();
        } else if (showAdFiller) {
            return InfoViewType.AD_FILLER.ordinal();
        } else if (!rowText.equals("")) {
            return InfoViewType.LITEROW.ordinal();
        } else if (liteView) {
            return InfoViewType.LITEVIEW.ordinal();
        } else if (!freeText.equals("")) {
            return InfoViewType.FREETEXT.ordinal();
        } else if (promo != null) {
            return InfoViewType.PROMO.ordinal();
        } else {
            return -1;
        }
    }

}
