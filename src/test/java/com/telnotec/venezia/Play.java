/*
 * Drives the real app screens from a terminal by applying each input line to the foreground
 * activity or its open dialog. Before each read, settle() runs pending main-looper work, brings
 * the activity stack in line with the activities that were started or finished, and prints the new
 * screen. The stack of activity controllers and the parallel stack of start requests are the state
 * those steps share. A line of "back", an empty line, a number for a dialog and free text each
 * take their own path in play().
 */
package com.telnotec.venezia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnotec.venezia.activity.IntroActivity;
import com.telnotec.venezia.view.WordView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command: Robolectric plays Android's part. It launches IntroActivity, follows the
 * activities the app starts, prints what the screen shows and feeds it lines from standard input.
 * This is the host only; it is no test (surefire does not run it).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    /**
     * Activity controllers in launch order, with the foreground one on top. settle() pushes one
     * for each start and pops one for each finish, and the session ends once the stack is empty.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Holds one start request for each activity pushed because of a start, so popping one when an
     * activity finishes gives the request code and intent that opened it. The first activity has
     * no request, so this stack can be empty while the activity stack is not.
     */
    private final Deque<IntentForResult> requests = new ArrayDeque<>();
    /**
     * Remembers the toast that was last printed, because ShadowToast keeps returning the latest
     * toast on every later call; print() uses it to show each toast once.
     */
    private Toast lastToast;

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner build the Android environment that
        // a plain main cannot. Failure traces go to standard error, and the exit status is 1 on
        // any failure and 0 otherwise.
        Result result = new JUnitCore().run(Play.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        // setup() takes IntroActivity through create, start and resume, as a launcher tap would.
        stack.push(Robolectric.buildActivity(IntroActivity.class).setup());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // settle() runs before each read, so every line answers the screen just printed. The loop
        // ends when the app closes (settle returns false) or when standard input ends.
        for (String line; settle() && (line = in.readLine()) != null; ) {
            Activity top = stack.peek().get();
            // The latest dialog is still returned after it is dismissed, so the isShowing check
            // reduces a closed one to null.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) dialog = null;
            if (line.equals("back")) {
                // Back goes to a showing dialog first, as the system routes it, and reaches the
                // activity only when no dialog is open.
                if (dialog != null) dialog.onBackPressed(); else top.onBackPressed();
            } else if (dialog instanceof AlertDialog) {
                // While an alert dialog is open, every other line is taken as an answer to it, an
                // empty line included.
                answerDialog((AlertDialog) dialog, line);
            } else if (line.isEmpty()) {
                // With no dialog open, an empty line just moves the clock on one second, so game
                // ticks and spawn timers fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } else if (top.findViewById(R.id.input_answer) != null) {
                EditText answer = top.findViewById(R.id.input_answer);
                answer.setText(line);
                answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
            }
        }
    }

    /** Runs what is due, follows started and finished activities, prints the screen. */
    private boolean settle() {
        // Runs everything already due before looking at the stack, since a click or key may have
        // posted the start or the finish.
        shadowOf(Looper.getMainLooper()).idle();
        // Repeats until a pass changes nothing, because a new screen can start or finish another
        // at once. For example, IntroActivity starts MainActivity and finishes: the first pass
        // swaps the two, and the second pass finds nothing and stops.
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            changed = false;
            ActivityController<? extends Activity> top = stack.peek();
            // Each call consumes one recorded start. A plain startActivity is recorded too, with
            // request code -1.
            IntentForResult started = shadowOf(top.get()).getNextStartedActivityForResult();
            if (started != null) {
                // The launching screen is stopped before the new one is set up, in the order a
                // device uses.
                top.pause().stop();
                // a launcher that finishes as it starts the next screen is gone, not stacked
                if (top.get().isFinishing()) stack.pop().destroy();
                requests.push(started);
                // The class to build is read from the intent's component, so only explicit intents
                // can be followed; the same intent is handed to the new activity.
                stack.push(Robolectric.buildActivity(activityClass(started.intent), started.intent).setup());
                changed = true;
            } else if (top.get().isFinishing()) {
                // Takes the finished activity through the rest of its lifecycle before the one
                // below it returns.
                stack.pop().pause().stop().destroy();
                IntentForResult request = requests.isEmpty() ? null : requests.pop();
                if (!stack.isEmpty()) {
                    Activity previous = stack.peek().get();
                    // Restart, then the result, then resume follows the platform order, in which
                    // onActivityResult arrives before the caller's onResume.
                    stack.peek().restart();
                    // A negative request code marks a plain start, which gets no result. top still
                    // holds the popped controller, so the result code and intent come from the
                    // activity that just finished.
                    if (request != null && request.requestCode >= 0) {
                        shadowOf(previous).callOnActivityResult(request.requestCode,
                                shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
                    }
                    stack.peek().resume();
                }
                changed = true;
            }
            // Idles after each change, because lifecycle callbacks can post work that starts or
            // finishes another activity.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reaching an empty stack means the last activity finished; play() then stops reading.
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return false;
        }
        print(stack.peek().get());
        return true;
    }

    /**
     * Resolves an intent's target by class name. A name not found on the class path becomes an
     * IllegalStateException, which fails the run so main exits with 1.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers an alert dialog from one line. List items are numbered from 1, the visible buttons
     * continue that numbering, and anything else fills the dialog's text field and presses the
     * positive button. For example, with 5 items and the positive and negative buttons shown, "3"
     * clicks the third item, "6" the positive button and "7" the negative one.
     */
    private void answerDialog(AlertDialog dialog, String line) {
        int itemCount = items(dialog).length;
        int number;
        try {
            number = Integer.parseInt(line.trim());
        } catch (NumberFormatException e) {
            // A line that is not a number, an empty one included, becomes 0, which lies outside
            // both ranges and so falls to the text-field case.
            number = 0;
        }
        if (number >= 1 && number <= itemCount) {
            shadowOf(dialog).clickOnItem(number - 1);
        } else if (number > itemCount && number - itemCount <= 3) {
            Button button = buttons(dialog)[number - itemCount - 1];
            if (button != null) button.performClick();
        } else {
            // If the dialog has no text field, a line that matches no number is dropped and the
            // dialog stays open.
            EditText field = findEditText(dialog.getWindow().getDecorView());
            if (field != null) {
                field.setText(line);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        }
    }

    /**
     * A dialog without a list view has no items, and only then is the shadow not asked for them.
     */
    private static CharSequence[] items(AlertDialog dialog) {
        return dialog.getListView() == null ? new CharSequence[0] : shadowOf(dialog).getItems();
    }

    /**
     * Packs the visible buttons, in positive, neutral, negative order, into the front of three
     * slots and leaves the rest null. answerDialog and printDialog both number buttons by this
     * order, so the printed numbers are the ones accepted.
     */
    private static Button[] buttons(AlertDialog dialog) {
        Button[] shown = new Button[3];
        int n = 0;
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE) shown[n++] = button;
        }
        return shown;
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null when there
     * is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Prints the activity's simple name and then whichever parts the screen has: the game board, a
     * list, a toast not yet shown, and a showing alert dialog.
     */
    private void print(Activity activity) {
        StringBuilder out = new StringBuilder("\n== " + activity.getClass().getSimpleName() + "\n");
        ViewGroup words = activity.findViewById(R.id.word_container);
        if (words != null) printGame(activity, words, out);
        ListView list = activity.findViewById(R.id.list);
        if (list != null) printList(list, out);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) printDialog((AlertDialog) dialog, out);
        System.out.print(out);
        System.out.flush();
    }

    /**
     * Prints score, level and hearts, then the answer box's span and the bottom line's height,
     * then each word with its position. Every coordinate is cut to whole pixels.
     */
    private static void printGame(Activity activity, ViewGroup words, StringBuilder out) {
        out.append("score ").append(text(activity, R.id.score_text))
                .append("  level ").append(text(activity, R.id.level_text)).append("  hearts");
        ViewGroup gauge = activity.findViewById(R.id.heart_gauge);
        for (int i = 0; i < gauge.getChildCount(); i++) {
            int res = shadowOf(((ImageView) gauge.getChildAt(i)).getDrawable()).getCreatedFromResId();
            // A heart drawn from heart_empty prints as full, one from heart_left as half, and any
            // other as none.
            out.append(res == R.drawable.heart_empty ? " full" : res == R.drawable.heart_left ? " half" : " none");
        }
        View answer = activity.findViewById(R.id.input_answer);
        out.append("\nanswer box x ").append((int) answer.getX()).append("..")
                .append((int) answer.getX() + answer.getWidth()).append(" from y ").append((int) answer.getY())
                .append(", bottom line y ").append((int) activity.findViewById(R.id.separator).getY()).append('\n');
        for (int i = 0; i < words.getChildCount(); i++) {
            // Children of the container that are not words are skipped. A hidden word keeps its
            // listed position but shows as (hidden).
            if (!(words.getChildAt(i) instanceof WordView)) continue;
            WordView word = (WordView) words.getChildAt(i);
            out.append(word.getVisibility() == View.VISIBLE ? word.getText() : "(hidden)")
                    .append(word.isRare() ? " [rare]" : "").append(" at x ").append((int) word.getX())
                    .append(", y ").append((int) word.getY()).append('\n');
        }
    }

    /**
     * Prints each adapter row with its cells separated by bars. A row that is not a view group
     * prints as a rule, and a yellow background marks the row as the player's.
     */
    private static void printList(ListView list, StringBuilder out) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (!(row instanceof ViewGroup)) {
                out.append("----------\n");
                continue;
            }
            for (int id : new int[] {R.id.num, R.id.level, R.id.title, R.id.note, R.id.score}) {
                out.append(((TextView) row.findViewById(id)).getText()).append(" | ");
            }
            boolean highlighted = row.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) row.getBackground()).getColor() == Color.YELLOW;
            out.append(highlighted ? "<- yours\n" : "\n");
        }
    }

    /**
     * Prints title and message, then the items and visible buttons in one running sequence of
     * numbers as answerDialog reads them, then the current text of any field.
     */
    private static void printDialog(AlertDialog dialog, StringBuilder out) {
        ShadowAlertDialog shadow = shadowOf(dialog);
        out.append("[dialog] ");
        // An empty title is left out so the line starts with the message.
        if (shadow.getTitle() != null && shadow.getTitle().length() > 0) out.append(shadow.getTitle()).append(' ');
        if (shadow.getMessage() != null) out.append(shadow.getMessage());
        out.append('\n');
        int n = 1;
        for (CharSequence item : items(dialog)) out.append("  ").append(n++).append(") ").append(item).append('\n');
        for (Button button : buttons(dialog)) {
            if (button != null) out.append("  ").append(n++).append(") [").append(button.getText()).append("]\n");
        }
        EditText field = findEditText(dialog.getWindow().getDecorView());
        if (field != null) out.append("  type a line: \"").append(field.getText()).append("\"\n");
    }

    /**
     * Assumes the id names a TextView on the activity.
     */
    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
