package com.evmezo.states.flags;

import com.evmezo.states.quiz.GameStat;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.StatLabels;
import com.evmezo.states.stats.StatsLabels;

/**
 * A helper class that tracks which quiz items the user has seen and solved.
 */
public class StateFlags implements QuizOptions, StatLabels, StatsLabels {
    boolean seen[];
    boolean solved[];

    public StateFlags() {}
    /**
     * Both arrays are indexed by GameStat ordinal and must be assigned, one slot per constant,
     * before either query.
     */
    public boolean isSolved(GameStat stat) { return solved[stat.ordinal()]; }
    public boolean isSeen(GameStat stat) {
        return seen[stat.ordinal()];
    }
}
