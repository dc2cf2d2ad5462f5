/*
 * Checks the high-score path: saving a named score at game over, skipping a zero score,
 * ScoreDBManager's top-ten eviction, the record screen's order and highlight, the replay question
 * once that screen returns, and veneziabase's record screen reading the same table. Tests use the
 * fresh MainActivity from GameScreen and its scoreDb. The record list's first two adapter rows are
 * the header, so data row i sits at adapter position i + 2.
 */
package com.telnotec.venezia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telnotec.base.utils.TimeUtils;
import com.telnotec.venezia.R;
import com.telnotec.venezia.Record;
import com.telnotec.venezia.util.ScoreDBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest extends GameScreen {

    @Test
    public void gameOverWithATopTenScoreSavesTheNamedScore() {
        // Apple at level 2 scores 100. Ten lost halves then end the game, and a score above zero
        // opens the name dialog, whose view is the text field.
        pickLevel(2);
        word("apple", false, 0);
        type("apple");
        loseHearts(10);
        assertEquals("Enter your name", shadowOf(dialog()).getMessage().toString());
        ((EditText) shadowOf(dialog()).getView()).setText("Alice");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);

        // The saved row has the typed name, level, score and today's date joined with slashes. The
        // record screen is started with request code 1933 and the new row's id.
        List<Record> records = game.scoreDb.loadScores();
        assertEquals(1, records.size());
        Record record = records.get(0);
        assertEquals("Alice", record.getTitle());
        assertEquals(2, record.getLevel());
        assertEquals(100, record.getScore());
        assertEquals(TimeUtils.formatDate(System.currentTimeMillis(), "/"), record.getNote());
        IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(1933, started.requestCode);
        assertEquals(record.getId(), started.intent.getLongExtra("_id", 0));
    }

    @Test
    public void aZeroScoreSavesNothing() {
        pickLevel(1);
        loseHearts(10);
        // A score of 0 opens no name dialog and saves no row, but the record screen still starts,
        // with id -1.
        assertNull(dialog());
        assertTrue(game.scoreDb.loadScores().isEmpty());
        assertEquals(-1, shadowOf(game).getNextStartedActivityForResult().intent.getLongExtra("_id", 0));
    }

    @Test
    public void evictLowerScoreMakesRoomOnlyForABetterScore() {
        ScoreDBManager db = game.scoreDb;
        // Nine scores from 10 to 90 leave room, so evicting for 5 reports true yet removes
        // nothing. With ten rows, 10 does not beat the lowest 10 and is refused. 25 does beat it,
        // so the 10 is removed and 20 becomes the lowest.
        for (int i = 1; i <= 9; i++) db.insertScore("p" + i, 1, 10 * i);
        assertTrue(db.evictLowerScore(5));
        assertEquals(9, db.loadScores().size());
        db.insertScore("p10", 1, 100);
        assertFalse(db.evictLowerScore(10));
        assertEquals(10, db.loadScores().size());
        assertTrue(db.evictLowerScore(25));
        List<Record> records = db.loadScores();
        assertEquals(9, records.size());
        assertEquals(20, records.get(records.size() - 1).getScore());
    }

    @Test
    public void theRecordScreenListsScoresHighestFirstAndMarksTheNewOne() {
        ScoreDBManager db = game.scoreDb;
        db.insertScore("low", 1, 50);
        long mine = db.insertScore("mine", 3, 300);
        db.insertScore("top", 2, 900);
        // Rows are inserted out of score order. The list must show them highest first and mark in
        // yellow the row whose id came in the intent, which is row 1 here.
        Activity screen = Robolectric.buildActivity(RecordActivity.class,
                new Intent(game, RecordActivity.class).putExtra("_id", mine)).setup().get();
        assertRows(screen, mine, "top", "mine", "low");
        assertEquals("3", cell(row(screen, 1), R.id.level));
        assertEquals("300", cell(row(screen, 1), R.id.score));
    }

    @Test
    public void anEmptyTableShowsOnlyTheHeader() {
        // With no rows and no id extra, the adapter holds only the two header rows.
        Activity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertEquals(2, ((ListView) screen.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void comingBackFromTheRecordsAsksToReplay() {
        pickLevel(1);
        loseHearts(10);
        IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        // Any result from the record screen brings up the replay question. Positive goes back to
        // level choice, and on the second round negative finishes the game.
        shadowOf(game).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(0);
        assertEquals("Play again?", shadowOf(dialog()).getMessage().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Pick a level", shadowOf(dialog()).getTitle().toString());

        shadowOf(game).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle(0);
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void theOtherVersionsRecordScreenShowsTheSameScores() {
        game.scoreDb.insertScore("low", 1, 50);
        long mine = game.scoreDb.insertScore("mine", 2, 500);
        // Starts veneziabase's record screen with request code 7 and the id, and that screen lists
        // the same rows from the shared table.
        com.telnotec.veneziabase.activity.RecordActivity.Launcher.start(game, mine, 7);
        IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        Activity screen = Robolectric.buildActivity(
                com.telnotec.veneziabase.activity.RecordActivity.class, started.intent).setup().get();
        assertRows(screen, mine, "mine", "low");
    }

    /**
     * Checks the row count and header cells, then each data row: its number from 1, its name in
     * the given order, its date from loadScores at the same index, and yellow for highlightedId,
     * light gray otherwise. The date check holds only if loadScores returns rows in the list's
     * highest-first order.
     */
    private static void assertRows(Activity screen, long highlightedId, String... names) {
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.list)).getAdapter();
        assertEquals(2 + names.length, adapter.getCount());
        View header = row(screen, -2);
        assertEquals("No.", cell(header, R.id.num));
        assertEquals("Name", cell(header, R.id.title));
        assertEquals("Date", cell(header, R.id.note));
        List<Record> records = new ScoreDBManager(screen).loadScores();
        for (int i = 0; i < names.length; i++) {
            View row = row(screen, i);
            assertEquals(String.valueOf(i + 1), cell(row, R.id.num));
            assertEquals(names[i], cell(row, R.id.title));
            assertEquals(records.get(i).getNote(), cell(row, R.id.note));
            int color = ((ColorDrawable) row.getBackground()).getColor();
            assertEquals(records.get(i).getId() == highlightedId ? Color.YELLOW : Color.LTGRAY, color);
        }
    }

    /** Row i of the scores; -2 is the header. */
    private static View row(Activity screen, int i) {
        ListView list = screen.findViewById(R.id.list);
        // The offset of 2 skips the header, so i = -2 gives adapter position 0.
        return list.getAdapter().getView(i + 2, null, list);
    }

    private static String cell(View row, int id) {
        // Assumes the id names a TextView inside the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
