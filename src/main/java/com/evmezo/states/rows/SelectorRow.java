/*
 * A selector row built either from an index and a type, or from a Country, which fixes the type to
 * COUNTRY. getTypeIndex reports the type's ordinal.
 */
package com.evmezo.states.rows;

import android.view.View;

import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.QuizOptions;

public class SelectorRow implements QuizOptions, Typed {
    SelectorType selectorType;
    public Country rowItem;
    public int selectorIndex;
    public View.OnClickListener clickListener;

    /**
     * rowItem stays null here, and a null t makes getTypeIndex throw NullPointerException.
     */
    public SelectorRow(int index, SelectorType t, View.OnClickListener listener) {
        selectorType = t;
        selectorIndex = index;
        clickListener = listener;
    }

    public SelectorRow(Country item, View.OnClickListener listener) {
        selectorType = SelectorType.COUNTRY;
        rowItem = item;
        clickListener = listener;
    }
    public int getTypeIndex() {
        return selectorType.ordinal();
    }
}
