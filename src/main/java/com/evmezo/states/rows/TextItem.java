/*
 * A styled text entry with colours, gravity and a size choice, plus an untyped payload slot;
 * getTextSize turns the Size choice into a number.
 */
package com.evmezo.states.rows;

import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.stats.Size;
import com.evmezo.states.stats.StatsItem;

/**
 * payload starts as null.
 */
public class TextItem implements QuizOptions, StatsItem, Item {
    public String text;
    public Size textSize;
    public int textColor;
    public int backgroundColor;
    public int gravity;
    public Object payload;

    public TextItem(String s, Size t, int color, int background, int align) {
        super();
        text = s;
        textSize = t;
        textColor = color;
        backgroundColor = background;
        gravity = align;
        payload = null;
    }

    /**
     * SMALL, MEDIUM and LARGE give 15, 18 and 24; any other value, including null, gives 0.
     */
    public float getTextSize() {
        float valueToReturn = 0;
        if (textSize == Size.SMALL) {
            valueToReturn = 15;
        } else if (textSize == Size.MEDIUM) {
            valueToReturn = 18;
        } else if (textSize == Size.LARGE) {
            valueToReturn = 24;
        }
        return valueToReturn;
    }
}
