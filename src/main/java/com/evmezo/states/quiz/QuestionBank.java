/*
 * Keeps a fixed table of 400 answer slots, all set to -1 at construction, read back by index.
 * getFlag returns the same drawable for every country.
 */
package com.evmezo.states.quiz;

import com.evmezo.states.flags.StateFlags;
import com.evmezo.states.philippines.R;

public class QuestionBank implements QuizOptions, StatLabels {
    int[] answers;

    //---------------------------------------------------------------------------------------------
    public QuestionBank(StateFlags bankFlags) {
        // The size 400 is repeated in reset, so getAnswer accepts indexes 0 to 399 only.
        answers = new int[400];
        reset();
    }

    //---------------------------------------------------------------------------------------------
    public int getAnswer(int index) { return answers[index]; }
    public int getFlag(Country country) { return R.drawable.flag_uk; }

    //---------------------------------------------------------------------------------------------
    protected void reset() {
        // -1 marks a slot that holds no answer.
        for (int i=0; i<400; i++)
            answers[i] = -1;
    }
}
