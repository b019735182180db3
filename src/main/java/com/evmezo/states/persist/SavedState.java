package com.evmezo.states.persist;

import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.StatLabels;

import java.io.Serializable;

/**
 * Represents the portion of the game state persisted between sessions.
 */
public class SavedState implements QuizOptions, StatLabels, Serializable {
}
