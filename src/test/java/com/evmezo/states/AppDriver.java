/*
 * Runs MainActivity under Robolectric and lets tests act on it as a user would. The constructor
 * builds and sets up the activity, and tab and tap change state and then drain the main looper so
 * that posted work runs. seconds advances the looper's clock so that timed callbacks fire. Reading
 * the screen first lays the list out tall, so every row exists as a child view, then walks the
 * view tree depth-first for visible, non-empty texts. openSelector and returnFrom go in pairs
 * around a selector activity, repeating the lifecycle order of a real switch.
 */
package com.evmezo.states;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.Activities.SelectorActivity;
import com.evmezo.states.philippines.R;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user would: start, pick a tab, tap, let the app's clock run. */
final class AppDriver {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    AppDriver() {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // constructor returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    AppDriver tab(String tag) {
        activity.tabHost.setCurrentTabByTag(tag);
        idle();
        return this;
    }

    /**
     * Runs every task that is due now without moving the clock, so delayed callbacks stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock forward by n seconds and runs delayed tasks as they come due,
     * e.g. the game's one-second ticks.
     */
    static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    View find(int id) {
        return activity.findViewById(id);
    }

    void tap(View view) {
        view.performClick();
        idle();
    }

    ListView list() {
        return (ListView) find(R.id.listViewTabA1);
    }

    /** Follows the intent the app just started: this activity pauses and the selector starts. */
    ActivityController<SelectorActivity> openSelector() {
        // Takes the recorded intent off Robolectric's queue, so a second call would see the next
        // started activity instead.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        controller.pause();
        return Robolectric.buildActivity(SelectorActivity.class, intent).setup();
    }

    /** Back from a finished selector: it pauses and this activity resumes. */
    void returnFrom(ActivityController<SelectorActivity> selector) {
        selector.pause();
        controller.resume();
        idle();
        selector.stop().destroy();
    }

    /** The on-screen row at an adapter position. */
    View row(int position) {
        ListView list = list();
        layOutWholeList();
        // List children are indexed from the first visible position; a position that is not laid
        // out gives null from getChildAt.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Lays the list out tall enough for all its rows, as if the user scrolled through it. */
    private void layOutWholeList() {
        ListView list = list();
        if (list != null) {
            // Exact specs of 480 by 4000 pixels make the list lay out as many rows as fit in that
            // height, rather than only those of a small screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
        }
    }

    /** The texts of the tab content, the whole list included, joined with " | ". */
    String screen() {
        layOutWholeList();
        StringBuilder texts = new StringBuilder();
        collect(find(R.id.realtabcontent), texts);
        return texts.toString();
    }

    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is invisible or gone ends the walk there, so none of its children are read
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so a row with "Abra" and one empty TextView gives "Abra | ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
