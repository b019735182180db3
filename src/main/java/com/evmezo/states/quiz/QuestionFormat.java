package com.evmezo.states.quiz;

public enum QuestionFormat {
    STANDARD, // regular QA format
    MULTIPLE, // MCQs answers
    ORDER, // arrange options in order asked for
    MATCH, // match options with their descriptions - eg: match words with definitions
    FILL, // type in the correct answers
    /**
     * Names in QuizOptions.formatNames line up with these constants by ordinal, including RANDOM.
     */
    RANDOM,
    MAX_Q_FORMATS
}
