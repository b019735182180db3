package com.evmezo.states.quiz2;

import com.evmezo.states.quiz.GameState;
import com.evmezo.states.quiz.QuizGame;
import com.evmezo.states.quiz.QuizOptions;

/**
 * Handles game progress, <em>i.e.</em>: running totals,
 * how far the game has progressed and what questions were given.
 */
public class GameProgress implements QuizOptions {
    public long elapsed;
    public long totalPoints;
    public long counts[] = new long[3]; // 0=total; 1=correct; 2=wrong
    public int currentIndex;
    public boolean finished;
    public int positions[] = new int[10];
    public int attempts = 0;

    public String playerName;
    public boolean paused;
    public Question2 answers[];

    public String names[];

    QuizGame board;

    public GameProgress(QuizGame board) {
        this.board = board;
    }

    /**
     * Clears only the first board.roundLength positions; answers becomes ten null entries that must
     * be filled before finish.
     */
    public void reset() {
        answers = new Question2[10];
        elapsed = 0;
        totalPoints = 0;
        for (int i = 0; i < 3; i++) counts[i] = 0;
        finished = false;
        for (int i = 0; i < board.roundLength; i++) {
            positions[i] = -1;
        }
        playerName = "";
    }

    /**
     * Needs a non-null answers entry for every round below board.roundLength. Totals add to
     * existing values, so a second call without reset counts the rounds twice.
     */
    public void finish() {
        board.currentState = GameState.GAMEOVER;
        // Tally up the results
        for (int i = 0; i < board.roundLength; i++) {
            counts[0]++;
            if (answers[i].answered) counts[1]++;
            else counts[2]++;
            totalPoints += answers[i].score;
        }
    }
}
