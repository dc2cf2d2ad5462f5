/*
 * Base for the screen tests: before each test a fresh MainActivity goes through its full start-up,
 * and the helpers act on it as a player would. After each action the helpers move the main
 * looper's clock on, so posted work such as ticks, dialogs and layout has run before a test checks
 * state.
 */
package com.telnotec.venezia.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.telnotec.venezia.R;
import com.telnotec.venezia.view.HeartGaugeView;
import com.telnotec.venezia.view.WordView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Starts MainActivity as Android would and drives it as a player does. */
abstract class GameScreen {
    ActivityController<MainActivity> controller;
    MainActivity game;

    /**
     * Runs before every test in a subclass, so each test starts on a new activity with the level
     * dialog open.
     */
    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
    }

    /**
     * Returns null rather than a dismissed dialog, because the latest one is still returned after
     * it closes.
     */
    static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * idle(0) runs only tasks already due. A larger value moves the clock and runs whatever falls
     * due on the way.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void pickLevel(int level) {
        // Levels count from 1 and items from 0, so level 1 clicks item 0. Picking only updates the
        // dialog; the positive button starts play.
        shadowOf(dialog()).clickOnItem(level - 1);
        idle(0);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /** A falling word of the given kind, laid out before it is returned. */
    WordView word(String text, boolean rare, int type) {
        WordView word = new WordView(game, text);
        // Sets the private rare and type fields directly to force a given kind of word.
        ReflectionHelpers.setField(word, "rare", rare);
        ReflectionHelpers.setField(word, "type", type);
        game.addFallingWord(word);
        idle(20);
        return word;
    }

    void type(String answer) {
        EditText input = game.findViewById(R.id.input_answer);
        input.setText(answer);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(0);
    }

    /**
     * Each loseHeart call takes half a heart, so 10 calls empty the five-heart gauge.
     */
    void loseHearts(int halves) {
        HeartGaugeView gauge = game.findViewById(R.id.heart_gauge);
        for (int i = 0; i < halves; i++) gauge.loseHeart();
        idle(0);
    }

    /**
     * Gives the resource a heart's drawable was built from, which is how the tests tell heart
     * states apart.
     */
    static int heart(HeartGaugeView gauge, int index) {
        return shadowOf(((ImageView) gauge.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }
}
