/*
 * Holds one question template: its category and format, an int type that QuestionPool fills from a
 * QuestionType ordinal, and the weight used in weighted picking.
 */
package com.evmezo.states.quiz2;

import com.evmezo.states.quiz.Category;
import com.evmezo.states.quiz.QuestionFormat;

public class Question {
    public Category category;
    public QuestionFormat mode;
    public int type;
    public int weight;
    final QuestionPool pool;

    public Question(QuestionPool pool, Category category, QuestionFormat mode, int type, int weight) {
        this.pool = pool;
        this.category = category;
        this.mode = mode;
        this.type = type;
        this.weight = weight;
    }
}
