package com.evmezo.states.quiz2;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.Continents;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuizOptions;

public class RandomSource implements Continents, QuizOptions {
    /**
     * Read once when the class loads; a later change to MainActivity.gameState is not seen here.
     */
    protected static PhilippinesStateData state = MainActivity.gameState;

    protected static int nextRandom(int max) {
        return (int)(Math.random() * max);
    }

}
