package com.evmezo.states.quiz;

public enum GameState {
    INITIAL,                // Game is in limbo
    GAMESTART,              // Ready to begin actual game
    READ,                   // Reading question => Read data and read new question
    QUESTION,               // Question => Post question to view
    ANSWER,                 // Answer => validate input checks and decide what to do
    GAMEOVER,               // Game Over
    /**
     * This is not a state. Its ordinal, 6, counts the states above. A new QuizGame starts in
     * GAMEOVER, not INITIAL.
     */
    MAX_STATES,
}
