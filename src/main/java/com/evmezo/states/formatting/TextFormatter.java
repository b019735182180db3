/*
 * Text helpers for quiz prompts: ordinalSuffix picks the English suffix for a number, and
 * applyPluralTokens rewrites placeholder tokens in a question's prompt using the shared
 * MainActivity.gameState. The constructor stores its database and flags in static fields, so the
 * last instance built sets them for all instances.
 */
package com.evmezo.states.formatting;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.Continents;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuestionFormat;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.RulerDatabase;
import com.evmezo.states.quiz.StatLabels;
import com.evmezo.states.flags.StateFlags;
import com.evmezo.states.quiz2.Question2;

public class TextFormatter implements Continents, QuizOptions, StatLabels {
    static RulerDatabase provider;
    static StateFlags stateFlags;

    public TextFormatter(RulerDatabase db, StateFlags flags) {
        super();
        provider = db;
        stateFlags = flags;
    }
    /**
     * 11, 12 and 13 take "th"; otherwise the last digit decides, so 22 gives "nd" and 40 gives
     * "th". A negative number has a negative remainder, matches no case and returns the empty
     * string.
     */
    public String ordinalSuffix(int i) {
        String suffix = "";
        if (i == 11 || i == 12 || i == 13) {
            suffix = "th";
        } else {
            switch (i % 10) {
                case 0:
                    suffix = "th";
                    break;
                case 1:
                    suffix = "st";
                    break;
                case 2:
                    suffix = "nd";
                    break;
                case 3:
                    suffix = "rd";
                    break;
                case 4:
                    suffix = "th";
                    break;
                case 5:
                    suffix = "th";
                    break;
                case 6:
                    suffix = "th";
                    break;
                case 7:
                    suffix = "th";
                    break;
                case 8:
                    suffix = "th";
                    break;
                case 9:
                    suffix = "th";
                    break;
            }
        }
        return suffix;
    }

    /**
     * Changes the prompt in place. MULTIPLE gives plural forms and any other format gives singular
     * ones. [SPRD] becomes the current region's name, or "state" when that name is empty. Example:
     * "Which [SPRD] [HAS]" with a single answer and region name "province" becomes "Which province
     * has".
     */
    public void applyPluralTokens(Question2 qd) {
        PhilippinesStateData gameState = MainActivity.gameState;
        if (gameState.questionFormat == QuestionFormat.MULTIPLE) {
            qd.prompt = qd.prompt.replace("[_S]", "(s)");
            qd.prompt = qd.prompt.replace("[HAS]", "have");
            qd.prompt = qd.prompt.replace("[IS_ARE]", "are");
        } else {
            qd.prompt = qd.prompt.replace("[_S]", "");
            qd.prompt = qd.prompt.replace("[HAS]", "has");
            qd.prompt = qd.prompt.replace("[IS_ARE]", "is");
        }
        if (gameState.regionNames[gameState.region.ordinal()].equals("")) {
            qd.prompt = qd.prompt.replace("[SPRD]", "state");
        } else {
            qd.prompt = qd.prompt.replace("[SPRD]", gameState.regionNames[gameState.region.ordinal()]);
        }
    }

    public void show(String s) {}
    /**
     * Joins the two strings with no separator, so "a" and "b" reach show as "ab".
     */
    public void showPair(String s1, String s2) {
        show(s1 + s2);
    }
}
