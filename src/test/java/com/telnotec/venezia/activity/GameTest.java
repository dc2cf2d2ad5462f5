/*
 * Checks MainActivity's game rules through its screen: level choice and speed, falling and lost
 * words, typed answers and scoring, level-ups, each rare effect and its three-second span, the
 * heart gauge, the back dialog, pausing when the screen is left, and sound or vibration by ringer
 * mode. Tests start at the level dialog that GameScreen leaves open and read the activity's fields
 * directly. The rare types used are 0 clear, 1 pause, 2 sticky, 3 slow, 4 fast, 5 flood, 6 heal
 * and 7 hide.
 */
package com.telnotec.venezia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;

import com.telnotec.venezia.R;
import com.telnotec.venezia.util.SoundManager;
import com.telnotec.venezia.view.HeartGaugeView;
import com.telnotec.venezia.view.NoBackHideEditText;
import com.telnotec.venezia.view.WordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends GameScreen {

    @Test
    public void launcherOpensTheGameAndCloses() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The launcher starts the game and finishes at once, so back from the game does not return
        // to it.
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void pickingALevelShowsItAndStartsAtItsSpeed() {
        assertEquals("Pick a level", shadowOf(dialog()).getTitle().toString());
        assertEquals(5, shadowOf(dialog()).getItems().length);
        // Item 2 is level 3. Clicking it only changes the message; play waits for the positive
        // button.
        shadowOf(dialog()).clickOnItem(2);
        idle(0);
        assertEquals("level 3", shadowOf(dialog()).getMessage().toString());
        assertFalse(game.running);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.running);
        // 1760 is 2000 − 40 − 80 − 120, the same pattern the level-up test writes as 2000 − 40 −
        // 80 for level 2. The spawn delay is twice the tick.
        assertEquals(1760, game.tickDelay);
        assertEquals(3520, game.spawnDelay);
        assertEquals("3", ((android.widget.TextView) game.findViewById(R.id.level_text)).getText().toString());
    }

    @Test
    public void wordsSpawnFallAndCostHalfAHeartAtTheLine() {
        pickLevel(1);
        // Twenty milliseconds past the spawn delay, the first word has spawned.
        idle(game.spawnDelay + 20);
        assertEquals(1, game.fallingWords.size());
        WordView word = game.fallingWords.get(0);
        float y = word.getY();
        assertTrue(word.getHeight() > 0);
        idle(game.tickDelay);
        // One tick moves a word down by its own height.
        assertEquals(y + word.getHeight(), word.getY(), 0.5);

        // With the top at separator − 2h + 1, one tick puts the word's bottom one pixel past the
        // line. The word is removed and costs half a heart, and gauge child 4 is the first to drop
        // to heart_left.
        word.setY(game.findViewById(R.id.separator).getY() - 2 * word.getHeight() + 1);
        idle(game.tickDelay);
        assertFalse(game.fallingWords.contains(word));
        assertNull(word.getParent());
        assertEquals(R.drawable.heart_left, heart(game.findViewById(R.id.heart_gauge), 4));
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.wrong));
    }

    @Test
    public void aWordIsLostOverTheAnswerBoxButNotBesideIt() {
        pickLevel(1);
        View box = game.findViewById(R.id.input_answer);
        float bottomY = game.findViewById(R.id.bottom).getY();
        WordView beside = word("left", false, 0);
        WordView over = word("over", false, 0);
        int h = over.getHeight();
        // beside ends one pixel left of the box and over starts one pixel inside it, with both
        // bottoms at the bottom view's top. The next tick takes only the word over the box.
        beside.setX(box.getX() - beside.getWidth() - 1);
        beside.setY(bottomY - h);
        over.setX(box.getX() + 1);
        over.setY(bottomY - h);
        idle(game.tickDelay);
        assertTrue(game.fallingWords.contains(beside));
        assertFalse(game.fallingWords.contains(over));
    }

    @Test
    public void typingAFallingWordClearsItAndScores() {
        pickLevel(2);
        WordView word = word("apple", false, 0);
        // Matching is case-sensitive, and an empty answer clears nothing, so neither attempt
        // scores.
        type("Apple");
        type("");
        assertTrue(game.fallingWords.contains(word));
        assertEquals(0, game.score);
        type("apple");
        assertFalse(game.fallingWords.contains(word));
        assertNull(word.getParent());
        // The score is level 2 × 10 × the 5 letters of apple.
        assertEquals(2 * 10 * 5, game.score);
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.tap));
    }

    @Test
    public void enoughClearedWordsRaiseTheLevelAndTheSpeed() {
        pickLevel(1);
        // At level 1 the seventh cleared word raises the level; at level 2 it takes ten more.
        clearWords(6);
        assertEquals(1, game.level);
        clearWords(1);
        assertEquals(2, game.level);
        // A level-up stops play until its dialog is confirmed. Play then resumes at 2000 − 40 − 80
        // = 1880 ms per tick and 3760 ms between spawns.
        assertFalse(game.running);
        assertEquals("level 2", shadowOf(dialog()).getMessage().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(2000 - 40 - 80, game.tickDelay);
        assertEquals(2 * game.tickDelay, game.spawnDelay);
        clearWords(9);
        assertEquals(2, game.level);
        clearWords(1);
        assertEquals(3, game.level);
    }

    @Test
    public void aRareWordRunsItsEffectAndNamesIt() {
        pickLevel(1);
        word("one", false, 0);
        word("two", false, 0);
        word("boom", true, 0);
        type("boom");
        assertTrue(game.fallingWords.isEmpty());
        // Type 0 clears every falling word and scores each one: 10 × (3 + 3 + 4) for one, two and
        // boom at level 1.
        assertEquals(10 * (3 + 3 + 4), game.score);
        assertEquals("Clear all!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floodFillsARowAndFastSlowAndPauseLastThreeSeconds() {
        pickLevel(1);
        word("flood", true, 5);
        type("flood");
        // Flood adds a row of words at once and leaves another spawn pending.
        assertTrue(game.fallingWords.size() > 1);
        assertTrue(game.spawnPending);
        assertEquals("Flood!", ShadowToast.getTextOfLatestToast());

        long tick = game.tickDelay;
        word("fast", true, 4);
        type("fast");
        // Fast halves the tick. After a second fast word and three seconds, the tick is back at
        // its original value.
        assertEquals(tick / 2, game.tickDelay);
        assertEquals("Fast!", ShadowToast.getTextOfLatestToast());
        word("faster", true, 4);
        type("faster");
        idle(3000);
        assertEquals(tick, game.tickDelay);

        word("slow", true, 3);
        type("slow");
        // Slow doubles the tick and, with it, the spawn delay, which becomes 4 × the original
        // tick.
        assertEquals(tick * 2, game.tickDelay);
        assertEquals(tick * 4, game.spawnDelay);
        assertEquals("Slow!", ShadowToast.getTextOfLatestToast());
        idle(3000);
        assertEquals(tick, game.tickDelay);

        word("pause", true, 1);
        type("pause");
        // Pause stops play for three seconds and then resumes it on its own.
        assertFalse(game.running);
        assertEquals("Pause!", ShadowToast.getTextOfLatestToast());
        idle(3000);
        assertTrue(game.running);
    }

    @Test
    public void effectsPendingAtALevelUpKeepItsSpeedAndItsDialog() {
        pickLevel(1);
        // Five cleared words plus slow and pause make seven, so the pause word itself raises the
        // level. When both effects lapse three seconds later, play must stay stopped under the
        // open level dialog, and confirming the dialog gives the level-2 tick of 1880, not a
        // doubled one.
        clearWords(5);
        word("slow", true, 3);
        type("slow");
        word("pause", true, 1);
        type("pause");
        assertEquals("level 2", shadowOf(dialog()).getMessage().toString());
        idle(3000);
        assertFalse(game.running);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.running);
        assertEquals(2000 - 40 - 80, game.tickDelay);
    }

    @Test
    public void hideStickAndHealWords() {
        pickLevel(1);
        WordView other = word("other", false, 0);
        word("hide", true, 7);
        type("hide");
        // Hide makes the other words invisible for three seconds.
        assertEquals(View.INVISIBLE, other.getVisibility());
        assertEquals("Hide!", ShadowToast.getTextOfLatestToast());
        idle(3000);
        assertEquals(View.VISIBLE, other.getVisibility());

        WordView sticky = word("glue", true, 2);
        type("glue");
        // A stuck word stays in the container but leaves fallingWords. A falling word overlapping
        // it by one pixel removes both and scores 10 × 4 at level 1.
        assertTrue(game.stuckWords.contains(sticky));
        assertEquals(game.containerView, sticky.getParent());
        assertEquals("Sticky!", ShadowToast.getTextOfLatestToast());
        WordView falling = word("drop", false, 0);
        falling.setX(sticky.getX());
        falling.setY(sticky.getY() - falling.getHeight() + 1);
        int score = game.score;
        idle(game.tickDelay);
        assertFalse(game.stuckWords.contains(sticky));
        assertFalse(game.fallingWords.contains(falling));
        assertEquals(score + 10 * 4, game.score);

        // Three lost halves take heart 4 through both of its steps and heart 3 through one. Heal
        // puts both back to heart_empty, the drawable a fresh gauge shows.
        loseHearts(3);
        word("heal", true, 6);
        type("heal");
        HeartGaugeView gauge = game.findViewById(R.id.heart_gauge);
        assertEquals(R.drawable.heart_empty, heart(gauge, 3));
        assertEquals(R.drawable.heart_empty, heart(gauge, 4));
        assertEquals("Heal!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartsCountHalvesAndEmptyAfterTen() {
        HeartGaugeView gauge = new HeartGaugeView(RuntimeEnvironment.getApplication());
        int[] empty = {0};
        // The listener counts how often the gauge reports that it is empty.
        gauge.setGaugeListener(() -> empty[0]++);
        gauge.loseHeart();
        assertEquals(R.drawable.heart_left, heart(gauge, 4));
        gauge.loseHeart();
        assertEquals(R.drawable.heart_half, heart(gauge, 4));
        assertEquals(R.drawable.heart_empty, heart(gauge, 3));
        // Hearts fall from index 4 down to 0, two calls each. After nine calls heart 0 still has
        // half left, and only the tenth call fires the listener.
        for (int i = 0; i < 7; i++) gauge.loseHeart();
        assertEquals(0, empty[0]);
        assertEquals(R.drawable.heart_left, heart(gauge, 0));
        gauge.loseHeart();
        assertEquals(1, empty[0]);
        assertEquals(R.drawable.heart_half, heart(gauge, 0));
        // reset restores every heart and the loss count, so one more call does not fire the
        // listener again.
        gauge.reset();
        assertEquals(R.drawable.heart_empty, heart(gauge, 0));
        gauge.loseHeart();
        assertEquals(1, empty[0]);
    }

    @Test
    public void backAsksWhetherToExit() {
        pickLevel(1);
        NoBackHideEditText answer = game.findViewById(R.id.input_answer);
        // Back on the answer box is caught before the keyboard takes it and opens the quit
        // question.
        answer.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("Quit the game?", shadowOf(dialog()).getMessage().toString());
        // Negative cancels and play goes on. Neutral drops the words and returns to level choice
        // at level 0, and positive finishes the activity.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertNull(dialog());
        assertTrue(game.running);

        word("gone", false, 0);
        game.onBackPressed();
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals("Pick a level", shadowOf(dialog()).getTitle().toString());
        assertTrue(game.fallingWords.isEmpty());
        assertEquals(0, game.level);
        assertFalse(game.running);

        game.onBackPressed();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
        assertFalse(game.running);
    }

    @Test
    public void leavingPausesARunningGameAndReturningResumesIt() {
        pickLevel(1);
        // Leaving stops play, and returning restarts it only if it was running. The open level-up
        // dialog keeps it stopped, and a pause that ends while the screen is stopped restarts play
        // only on return.
        controller.pause().stop();
        assertFalse(game.running);
        controller.restart().resume();
        assertTrue(game.running);

        clearWords(7);
        assertFalse(game.running);
        controller.pause().stop();
        controller.restart().resume();
        assertFalse(game.running);

        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        word("pause", true, 1);
        type("pause");
        controller.pause().stop();
        idle(3000);
        assertFalse(game.running);
        controller.restart().resume();
        assertTrue(game.running);
    }

    @Test
    public void feedbackFollowsTheRinger() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        SoundManager sounds = new SoundManager(context);
        SoundPool pool = ReflectionHelpers.getField(sounds, "soundPool");

        // A normal ringer plays the sound without vibrating, and vibrate mode gives 500 ms of
        // vibration without sound. Silent mode does neither, so the reading stays at the earlier
        // 500.
        sounds.playSmallEffect();
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.tap));
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        sounds.playMediumEffect();
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.wrong));
        assertEquals(500, shadowOf(vibrator).getMilliseconds());

        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        sounds.playLargeEffect();
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.gameover));
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * Adds and types count plain words named "wa", "wb" and on, one at a time; the names stay
     * distinct for up to 26 words.
     */
    private void clearWords(int count) {
        for (int i = 0; i < count; i++) {
            String text = "w" + (char) ('a' + i);
            word(text, false, 0);
            type(text);
        }
    }

    /**
     * Reaches the pool through the private soundManager and soundPool fields so sound checks can
     * query its shadow.
     */
    private SoundPool soundPool() {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(game, "soundManager"), "soundPool");
    }
}
