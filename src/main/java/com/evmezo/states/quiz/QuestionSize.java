package com.evmezo.states.quiz;

public enum QuestionSize {
    SMALL_Q, // question and options are small font
    BIG_Q, // question and options are BIG fonts
    SMALL_Q_BIG_OPTION, // question is small font but options are big
    TINY_Q, // question and options are tiny font
    TINY_Q_BIG_OPTION, // question is tiny font but options are big
    /**
     * The ordinal of MAX (5) sizes QuizGame's covers, dpBlockSize, tileSize and verticalPadding.
     */
    MAX
}
