/*
 * Plays the Game tab through the list rows the app draws. Every test gets its own activity on the
 * Game tab and reads MainActivity.gameState to know which row holds what: roundBase locates the
 * first option row, and optionsPerChoice says whether options sit one or two to a row. Time moves
 * only through AppDriver.seconds, so the round's state machine advances exactly as far as each
 * step lets it. The full-round test checks prompts, options, marks, time-outs and the final stats.
 */
package com.evmezo.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.GameState;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.SpecialCategory;
import com.evmezo.states.quiz2.Question2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTabTest {

    /**
     * JUnit makes a new instance per test, so every test starts its own activity already on the
     * Game tab.
     */
    private final AppDriver app = new AppDriver().tab("Game");
    /**
     * Fields initialise in order, so this reads the static game state only after the activity
     * above has set it up.
     */
    private final PhilippinesStateData game = MainActivity.gameState;

    private static int imageOf(View view, int id) {
        ImageView image = (ImageView) view.findViewById(id);
        // getCreatedFromResId gives the resource id the bitmap was decoded from, which can be
        // compared with R.drawable ids.
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /** The view showing option k: its row, or its slot in a two-column row. */
    private View option(int k) {
        // With two columns, option k sits in row roundBase + k/2, on the left when k is even; e.g.
        // k = 3 gives row roundBase + 1, right slot.
        int columns = game.question.optionsPerChoice;
        View row = app.row(game.roundBase + k / columns);
        if (columns == 1) {
            return row;
        }
        return row.findViewById(k % columns == 0 ? R.id.row_quiz_optiontwo__left_text
                : R.id.row_quiz_optiontwo__right_text);
    }

    private int markOf(int k) {
        int columns = game.question.optionsPerChoice;
        View row = app.row(game.roundBase + k / columns);
        if (columns == 1) {
            return imageOf(row, R.id.row_quiz_option__rightwrong);
        }
        return imageOf(row, k % columns == 0 ? R.id.row_quiz_optiontwo__left_rightwrong
                : R.id.row_quiz_optiontwo__right_rightwrong);
    }

    private int correctOption() {
        for (int k = 0; k < game.question.choiceCount; k++) {
            // An entry other than -1 marks a correct option; the first one found is returned.
            if (game.question.answerIndices[k] != -1) {
                return k;
            }
        }
        throw new AssertionError("no correct option");
    }

    private void runUntil(GameState state) {
        // Polls one second of app time at a time and fails once 30 seconds pass without reaching
        // the state.
        for (int second = 0; game.currentState != state; second++) {
            assertTrue("stuck in " + game.currentState, second < 30);
            AppDriver.seconds(1);
        }
    }

    @Test
    public void gameOverScreenListsTheCategoriesWithTheSelectedOneMarked() {
        // The game-over screen begins with the start button and then the category rows.
        assertTrue(app.screen(), app.screen().startsWith("New Game | Random | Maps | Capitals | "));
        assertEquals("Capital of State | ", AppDriver.texts(app.row(3)));
        // At start the first category row carries the select mark and the others do not.
        assertEquals(R.drawable.select, imageOf(app.row(0), R.id.row_quiz_setting__image));
        assertEquals(R.drawable.no_select, imageOf(app.row(1), R.id.row_quiz_setting__image));
    }

    @Test
    public void tappingACategoryMovesTheMark() {
        // Tapping a category row both stores the category and redraws the marks.
        app.tap(app.row(2));
        assertEquals(SpecialCategory.QUIZSPECCAT__CAPITAL_OF_WHICH, game.specialCategory);
        assertEquals(R.drawable.no_select, imageOf(app.row(0), R.id.row_quiz_setting__image));
        assertEquals(R.drawable.select, imageOf(app.row(2), R.id.row_quiz_setting__image));
    }

    @Test
    public void aMapRoundPlaysToGameOverAndKeepsTheScore() {
        // The first 79 question texts of set 0 are the province names that options are drawn from.
        List<String> provinces = Arrays.asList(game.questionTexts[0]).subList(0, 79);
        app.tap(app.row(1));
        // The header's first child is the New Game button; tapping it sets GAMESTART before any
        // tick runs.
        app.tap(((ViewGroup) app.find(R.id.header_place_holder)).getChildAt(0));
        assertEquals(GameState.GAMESTART, game.currentState);
        assertTrue(app.screen(), app.screen().contains("10 Questions | Random | Country | "));

        int correctAnswers = 0;
        for (int number = 1; number <= 10; number++) {
            runUntil(GameState.QUESTION);
            // The first QUESTION tick shows the options.
            AppDriver.seconds(1);
            assertFalse(app.activity.tabHost.getTabWidget().isEnabled());
            assertEquals(View.INVISIBLE, app.activity.tabHost.getTabWidget().getVisibility());
            Question2 question = game.question;
            String screen = app.screen();
            assertTrue(screen, screen.startsWith("Q#: " + number + " | "));
            // Points scale with the option count.
            assertTrue(screen, screen.contains("Pts " + 10 * question.choiceCount / 5 + " | "));
            assertTrue(screen, screen.contains("Which Philippines (Province)? | "));
            // The options are distinct province names, and the map shown is the right one's.
            HashSet<String> names = new HashSet<>();
            for (int k = 0; k < question.choiceCount; k++) {
                assertTrue(question.choiceNames[k], provinces.contains(question.choiceNames[k]));
                names.add(question.choiceNames[k]);
            }
            assertEquals(question.choiceCount, names.size());
            int right = correctOption();
            int entry = provinces.indexOf(question.choiceNames[right]);
            // correctIndexes[0] maps a province entry to its map drawable, shown in the row just
            // above the first option.
            assertEquals(game.correctIndexes[0][entry],
                    imageOf(app.row(game.roundBase - 1), R.id.row_quiz_question__image));

            if (number == 10) {
                // Left unanswered, the question is judged when its time runs out.
                AppDriver.seconds(8);
                assertEquals(GameState.QUESTION, game.currentState);
                AppDriver.seconds(1);
                assertEquals(GameState.ANSWER, game.currentState);
                continue;
            }
            // Odd questions tap the right option and even ones the next option, wrapping around.
            // Questions 1, 3, 5, 7 and 9 are right and question 10 is left to time out, giving 5.
            int tapped = number % 2 == 1 ? right : (right + 1) % question.choiceCount;
            app.tap(option(tapped));
            assertEquals(GameState.ANSWER, game.currentState);
            assertEquals(R.drawable.correct, markOf(right));
            if (tapped == right) {
                correctAnswers++;
            } else {
                assertEquals(R.drawable.wrong, markOf(tapped));
            }
            assertTrue(app.screen(), app.screen().startsWith("Q#: " + number + " | Score: "));
        }
        runUntil(GameState.GAMEOVER);
        AppDriver.seconds(1);
        assertEquals(View.VISIBLE, app.activity.tabHost.getTabWidget().getVisibility());
        assertTrue(app.activity.tabHost.getTabWidget().isEnabled());
        assertTrue(app.screen(), app.screen().startsWith("New Game | "));
        assertEquals(5, correctAnswers);
        // The elapsed score is the correct count times the last question's points, so this holds
        // only while every question is worth the same.
        assertEquals(correctAnswers * game.question.points, game.statsHelper.elapsed);
        assertEquals(game.statsHelper.elapsed, game.statsHelper.totalPoints);
        assertEquals(correctAnswers, game.statsHelper.counts[1]);
    }
}
