/*
 * Draws quiz questions from the question banks inherited from QuestionPool. initialize fills the
 * easy, medium, hard, insane and random banks, then filters them by category. nextQuestion picks a
 * bank position through pickIndex, or through pickFixedIndex when a special category is set.
 * pickFixedIndex narrows the random bank to questions of one type, category and format.
 * nextQuestion then builds a Question2 from that template, scales its points and records it in
 * state.statsHelper.
 */
package com.evmezo.states.quiz;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz2.Question;
import com.evmezo.states.quiz2.Question2;
import com.evmezo.states.quiz2.QuestionFactory;
import com.evmezo.states.quiz2.QuestionPool;
import com.evmezo.states.quiz2.QuestionType;

public class RandomQuizGenerator extends QuestionPool {
    /**
     * Static, so all instances share it; filterByCategory resets it to 0.
     */
    static int bankIndex = 0;
    //---------------------------------------------------------------------------------------------
    public RandomQuizGenerator() {
        // Running initialize here means the banks are filled and filtered before the first call to
        // nextQuestion.
        initialize();
    }

    //---------------------------------------------------------------------------------------------
    static protected int randomIndex(int max) { return (int)(Math.random()*max); }

    //---------------------------------------------------------------------------------------------
    private int pickFixedIndex(int index) {
        int i, j;
        int patternSize = 0;
        Category[] category_r = new Category[20];
        QuestionFormat[] mode_r = new QuestionFormat[20];
        int[] type_r = new int[20];
        QuestionFormat mode;

        if (state.nextFormat == QuestionFormat.MULTIPLE)
            mode = QuestionFormat.STANDARD;
        else
            mode = QuestionFormat.FILL;

        // the fixed quizzes always use the standard format
        state.nextFormat = QuestionFormat.STANDARD;
        mode = QuestionFormat.STANDARD;

        // Each listed special category fills exactly one pattern (type ordinal, category, format).
        // Any other value leaves patternSize at 0, so no question matches and the method returns
        // -1.
        if (state.specialCategory == SpecialCategory.QUIZSPECCAT__MAP_OF_WHICH_FROM_REGION) {
            type_r[0] = QuestionType.MAP_OF_WHICH1.ordinal();
            category_r[0] = Category.COUNTRIES;
            mode_r[0] = mode;
            patternSize = 1;
        } else if (state.specialCategory == SpecialCategory.QUIZSPECCAT__FLAG_OF_WHICH) {
            type_r[0] = QuestionType.FLAG_OF_WHICH.ordinal();
            category_r[0] = Category.COUNTRIES;
            mode_r[0] = mode;
            patternSize = 1;
        } else if (state.specialCategory == SpecialCategory.QUIZSPECCAT__FLAG_OF_COUNTRY) {
            type_r[0] = QuestionType.FLAG.ordinal();
            category_r[0] = Category.COUNTRIES;
            mode_r[0] = QuestionFormat.STANDARD;
            patternSize = 1;
        } else if (state.specialCategory == SpecialCategory.QUIZSPECCAT__COA_OF_WHICH) {
            type_r[0] = QuestionType.COA_OF_WHICH.ordinal();
            category_r[0] = Category.COUNTRIES;
            mode_r[0] = mode;
            patternSize = 1;
        } else if (state.specialCategory == SpecialCategory.QUIZSPECCAT__COA_OF_COUNTRY) {
            type_r[0] = QuestionType.COA.ordinal();
            category_r[0] = Category.COUNTRIES;
            mode_r[0] = QuestionFormat.STANDARD;
            patternSize = 1;
        } else if (state.specialCategory == SpecialCategory.QUIZSPECCAT__CAPITAL_OF_WHICH) {
            type_r[0] = QuestionType.CAPITAL_OF_WHICH.ordinal();
            category_r[0] = Category.COUNTRIES;
            mode_r[0] = mode;
            patternSize = 1;
        } else if (state.specialCategory == SpecialCategory.QUIZSPECCAT__CAPITAL_OF_COUNTRY) {
            type_r[0] = QuestionType.CAPITAL.ordinal();
            category_r[0] = Category.COUNTRIES;
            mode_r[0] = QuestionFormat.STANDARD;
            patternSize = 1;
        }

        int[] index_r = new int[20];
        int k = 0;
        // The inner break stops at the first matching pattern, so each matching question position
        // is stored once.
        for (i=0; i<questionCounts[index]; i++) {
            for (j=0; j<patternSize; j++) {
                if ((questions[index][i].type == type_r[j]) && (questions[index][i].category == category_r[j]) && (questions[index][i].mode == mode_r[j])) {
                    index_r[k++] = i;
                    break;
                }
            }
        }

        // Each match is equally likely: with 3 matches, randomIndex(3) picks one of positions 0 to
        // 2 in index_r.
        if (k == 0)
            return -1;
        else
            return index_r[randomIndex(k)]; // pick a question out of the filtered bank
    }

    //---------------------------------------------------------------------------------------------
    public Question2 nextQuestion() {
        int i, index;
        Question2 question;

        index = state.difficulty.ordinal();
        i = pickIndex();
        if (state.specialCategory == SpecialCategory.QUIZSPECCAT__NONE)
            MainActivity.textFormatter.showPair("Bank #", String.valueOf(i));
        else {
            // Fixed quizzes take their position from the RANDOM-difficulty bank.
            i = pickFixedIndex(Difficulty.RANDOM.ordinal());
            MainActivity.textFormatter.showPair("Bank(fixed) #", String.valueOf(i));
        }
        Question template = questions[state.difficulty.ordinal()][i];

        // Only COUNTRIES templates yield a question; any other category returns null, which
        // callers must handle.
        if (template.category == Category.COUNTRIES) {
            question = QuestionFactory.createQuestion(template.type, template.mode);

            // adjust the points
            if (state.questionFormat == QuestionFormat.FILL)
                question.points = question.points * 2;
            else {
                // Points scale with the number of choices relative to 5, e.g. 20 points with 3
                // choices give 12.
                if (5 != question.choiceCount)
                    question.points = question.points * question.choiceCount / 5;
            }
            // The floor keeps small scores from reaching 0: 2 points with 2 choices give 2*2/5 =
            // 0, which becomes 1.
            question.points = Math.max(question.points, 1);

            // The asked question is recorded in the slot given by questionsAsked.
            state.statsHelper.answers[state.questionsAsked] = question;
        } else
            question = null;

        return question;
    }

    //---------------------------------------------------------------------------------------------
    @Override
    public void filterByCategory() {
        // The shared position resets before the parent filter runs on the banks.
        bankIndex = 0;
        super.filterByCategory();
    }

    //---------------------------------------------------------------------------------------------
    public void initialize() {
        // Every bank is filled before filterByCategory runs, so the filter sees all five banks.
        addEasyQuestions();
        addMediumQuestions();
        addHardQuestions();
        addInsaneQuestions();
        addRandomQuestions();
        filterByCategory();
    }
}
