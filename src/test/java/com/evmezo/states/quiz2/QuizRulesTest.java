/*
 * Exercises quiz rules directly on the app's objects. Each instance builds a MainActivity so that
 * the static gameState is set, then drives private QuizFragment methods by reflection or calls the
 * question factory and pool, which read that shared state. Tests set the game fields a rule
 * depends on before calling, because the factory and pool read them at call time. They cover
 * exact-answer scoring, round-length caps, weighted template picks and draws without repeats.
 */
package com.evmezo.states.quiz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.detail.QuizFragment;
import com.evmezo.states.quiz.Category;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.Difficulty;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuestionFormat;
import com.evmezo.states.quiz.SpecialCategory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules a quiz round rests on, through the app's own objects as MainActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    private final PhilippinesStateData game;

    public QuizRulesTest() {
        // Building the activity fills the static game state that the factory, the pool and
        // QuizFragment read.
        Robolectric.buildActivity(MainActivity.class).setup();
        game = MainActivity.gameState;
    }

    private static int correctOption(Question2 question) {
        for (int k = 0; k < question.choiceCount; k++) {
            if (question.answerIndices[k] != -1) {
                return k;
            }
        }
        throw new AssertionError("no correct option");
    }

    /** A standard question is right only when exactly its correct option is picked. */
    @Test
    public void checkAnswersScoresOnlyTheExactStandardAnswer() throws Exception {
        QuizFragment quiz = new QuizFragment();
        // checkAnswers is private, so it is reached by reflection; it reads game.question and
        // game.answered.
        java.lang.reflect.Method check = QuizFragment.class.getDeclaredMethod("checkAnswers");
        check.setAccessible(true);
        game.question = QuestionFactory.createQuestion(QuestionType.CAPITAL.ordinal(), QuestionFormat.STANDARD);
        // A points value of 7 makes the score and elapsed total distinguishable from other values.
        game.question.points = 7;
        int right = correctOption(game.question);
        // The next option, wrapping, is always a wrong one.
        int wrong = (right + 1) % game.question.choiceCount;

        assertFalse((Boolean) check.invoke(quiz));
        game.answered[wrong] = true;
        assertFalse((Boolean) check.invoke(quiz));
        game.answered[right] = true;
        assertFalse("a wrong pick beside the right one", (Boolean) check.invoke(quiz));
        // Failed checks add nothing to the elapsed score.
        assertEquals(0, game.statsHelper.elapsed);

        game.answered[wrong] = false;
        // With only the right option picked, the question is marked answered, scores its 7 points
        // and adds them to elapsed.
        assertTrue((Boolean) check.invoke(quiz));
        assertTrue(game.question.answered);
        assertEquals(7, game.question.score);
        assertEquals(7, game.statsHelper.elapsed);
    }

    /** The round is 10 questions at most, and no longer than the set or the usable entries. */
    @Test
    public void roundLengthIsCappedBySetSizeAndUsableEntries() throws Exception {
        java.lang.reflect.Method reset = QuizFragment.class.getDeclaredMethod("resetGame");
        reset.setAccessible(true);
        QuizFragment quiz = new QuizFragment();
        reset.invoke(quiz);
        // The default round is capped at 10 questions.
        assertEquals(10, game.roundLength);

        // A set of only 7 entries caps the round at 7.
        game.entryCounts[0] = 7;
        reset.invoke(quiz);
        assertEquals(7, game.roundLength);

        game.entryCounts[0] = 79;
        game.specialCategory = SpecialCategory.QUIZSPECCAT__CAPITAL_OF_WHICH;
        // Blank option texts from index 4 on leave 4 usable entries for capital-of-which
        // questions, so the round is 4 long.
        Arrays.fill(game.optionTexts[0], 4, 79, "");
        reset.invoke(quiz);
        assertEquals(4, game.roundLength);
    }

    /** Each template is drawn in proportion to its weight: 1, 1 and 8 give 10%, 10% and 80%. */
    @Test
    public void weightedPickFollowsTheWeights() {
        QuestionPool pool = new QuestionPool();
        int level = Difficulty.EASY.ordinal();
        int[] weights = {1, 1, 8};
        for (int weight : weights) {
            // The count increments after indexing, so the three templates land in slots 0, 1 and
            // 2.
            pool.questions[level][pool.questionCounts[level]++] =
                    new Question(pool, Category.COUNTRIES, QuestionFormat.STANDARD, 0, weight);
        }
        game.difficulty = Difficulty.EASY;
        game.category = Category.COUNTRIES;
        // Filtering reads game.difficulty and game.category, so both are set first.
        pool.filterByCategory();
        int[] picks = new int[3];
        for (int i = 0; i < 20000; i++) {
            picks[pool.pickIndex()]++;
        }
        for (int k = 0; k < 3; k++) {
            // 20000 picks with weights 1, 1 and 8 expect 2000, 2000 and 16000, allowing 500 either
            // way.
            assertEquals(Arrays.toString(picks), 2000 * weights[k], picks[k], 500);
        }
    }

    /** Options are distinct entries of the set; answers are not asked twice in one round. */
    @Test
    public void optionsAndAnswersAreDrawnWithoutRepeats() {
        game.country = Country.PhilippinesRegions;
        // The first 18 question texts of set 1 are the region names.
        List<String> regions = Arrays.asList(game.questionTexts[1]).subList(0, 18);
        for (int round = 0; round < 3; round++) {
            HashSet<String> answers = new HashSet<>();
            // game.questionsAsked drives the loop because the factory reads it; starting again at
            // 0 begins a new round.
            for (game.questionsAsked = 0; game.questionsAsked < 10; game.questionsAsked++) {
                Question2 question = QuestionFactory.createQuestion(
                        QuestionType.CAPITAL_OF_WHICH.ordinal(), QuestionFormat.STANDARD);
                HashSet<String> names = new HashSet<>();
                for (int k = 0; k < question.choiceCount; k++) {
                    assertTrue(question.choiceNames[k], regions.contains(question.choiceNames[k]));
                    names.add(question.choiceNames[k]);
                }
                assertEquals(question.choiceCount, names.size());
                String answer = question.choiceNames[correctOption(question)];
                assertTrue(question.prompt, question.prompt.startsWith(
                        game.optionTexts[1][regions.indexOf(answer)] + " is the capital of"));
                // HashSet.add returns false for a repeat, so an answer asked twice fails here.
                assertTrue(answer + " asked twice", answers.add(answer));
            }
        }
    }
}
