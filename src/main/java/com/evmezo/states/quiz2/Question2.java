/*
 * Holds the data for one quiz question in public fields. These are the prompt, parallel per-choice
 * arrays (names, images, extra text, notes, flags, answer indices) and the flags for display,
 * scoring and state. The constructor puts the arrays into a blank state and seeds six sample
 * choices with names and flag drawables. QuestionFactory.createQuestion then overwrites every slot
 * below the choiceCount it chooses.
 */
package com.evmezo.states.quiz2;

import android.view.View;

import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.QuestionFormat;
import com.evmezo.states.philippines.R;

public class Question2 implements QuizOptions {

    public QuestionFormat format;
    public String prompt = "Quick brown fox jumped over the lazy fence";
    public String[] choiceNotes = new String[11];
    public String[] choiceNames = new String[11];
    public String[] choiceExtras = new String[11];
    public int[] choiceImages = new int[11];
    /**
     * Holds an entry's category index at the slot of each correct choice and -1 at every other
     * slot. createQuestion writes its answer entry into the one slot it picks.
     */
    public int[] answerIndices = new int[11];
    public int[] orderAnswers = new int[10];
    public boolean[] choiceFlags = new boolean[11];
    public View.OnClickListener clickListener;
    public int score = 0;
    public boolean answered = false;
    public int choiceCount = 4;
    public int answerCount = 0;
    public boolean imageChoices;
    public boolean mapAnswer;
    public boolean mapChoices;
    public boolean secondaryAnswer;
    public int optionsPerChoice;
    public int answerImage;
    public int elapsed;
    public int points;
    public boolean textChoices;
    public boolean locked;
    public boolean showFlag;
    public String typedAnswer;
    public boolean typedCorrect;
    public String feedback;
    public int attempts;

    public Question2() {
        // Resets slots 0 to 9 of the answer, order, extra, note and flag arrays to their no-answer
        // values. choiceImages gets only the six sample drawables below.
        for (int k = 0; k < 10; k++) {
            answerIndices[k] = -1;
            orderAnswers[k] = -1;
            choiceExtras[k] = "";
            choiceNotes[k] = "";
            choiceFlags[k] = false;
        }
        imageChoices = false;
        mapAnswer = false;
        secondaryAnswer = false;
        mapChoices = false;
        optionsPerChoice = 1;
        // sample choices, replaced when a question is generated
        choiceNames[0] = "Argentina";
        choiceNames[1] = "France";
        choiceNames[2] = "Spain";
        choiceNames[3] = "USA";
        choiceNames[4] = "Canada";
        choiceNames[5] = "Portugal";
        choiceExtras[1] = "france auxg";
        choiceImages[0] = R.drawable.flag_argentina;
        choiceImages[1] = R.drawable.flag_france;
        choiceImages[2] = R.drawable.flag_spain;
        choiceImages[3] = R.drawable.flag_usa;
        choiceImages[4] = R.drawable.flag_canada;
        choiceImages[5] = R.drawable.flag_portugal;
        elapsed = 0;
        points = 0;
        textChoices = false;
        locked = false;
        showFlag = false;
        typedAnswer = "";
        typedCorrect = false;
    }
}
