package com.evmezo.states.quiz2;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.Continents;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuizOptions;

public class RandomSource implements Continents, QuizOptions {
    /**
     * Set from MainActivity.gameState when the class loads and again by each new QuestionPool.
     */
    protected static PhilippinesStateData state = MainActivity.gameState;

    protected static int nextRandom(int max) {
        return (int)(Math.random() * max);
    }

}
