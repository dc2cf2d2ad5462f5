/*
 * Robolectric unit tests for the base library's views, dialogs, data wrappers and utility classes.
 * Each test builds what it needs from the shared application context and checks results through
 * Robolectric shadows. Some tests change process-wide state, such as the default
 * uncaught-exception handler, the external storage state and the ringer mode. The handler test
 * restores the handler it replaces. The touch and item helpers at the end build the motion events
 * and permission items that the view and model tests use.
 */
package com.telnotec.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.util.zzf;
import com.telnotec.base.admob.AdmobExceptionDefenseApplication;
import com.telnotec.base.dialog.InputDialog;
import com.telnotec.base.manager.AudioVibratorManager;
import com.telnotec.base.models.PermissionItem;
import com.telnotec.base.rest.BitmapFileCache;
import com.telnotec.base.rest.JSONObject2;
import com.telnotec.base.rest.RestParam;
import com.telnotec.base.utils.FileUtils;
import com.telnotec.base.utils.SharedPreferencesUtils;
import com.telnotec.base.utils.SoftInputUtils;
import com.telnotec.base.utils.TimeUtils;
import com.telnotec.base.utils.ToastUtils;
import com.telnotec.base.utils.Utils;
import com.telnotec.base.utils.ViewUtils;
import com.telnotec.base.view.ClearableEditText;
import com.telnotec.base.view.TimeSetButton;

import junit.framework.AssertionFailedError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * The Robolectric application, used as the context for views, preferences and system services
     * in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clearableEditTextEmptiesOnlyWhenReleasedOverItsIcon() {
        // The constructor a layout inflates.
        ClearableEditText field = new ClearableEditText(context, null);
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
        // icon; the test expects it to be built from the clear-button drawable.
        assertEquals(R$drawable.edittext_clear_btn,
                shadowOf(field.getCompoundDrawables()[2]).getCreatedFromResId());
        // A 300 by 60 frame lets the x positions below fall either far left of the icon (10) or on
        // it (295).
        field.layout(0, 0, 300, 60);
        field.setText("hello");
        // A release far from the icon must not clear the text.
        touch(field, MotionEvent.ACTION_UP, 10);
        // A press on the icon alone does not clear either; the check below shows the text survives
        // both events.
        touch(field, MotionEvent.ACTION_DOWN, 295);
        assertEquals("hello", field.getText().toString());
        // Only a release over the icon empties the field.
        touch(field, MotionEvent.ACTION_UP, 295);
        assertEquals("", field.getText().toString());
    }

    @Test
    public void aTimeSetButtonIsBuiltOnItsContext() {
        // An anonymous subclass is enough to construct the button; only the context it keeps is
        // checked.
        assertEquals(context, new TimeSetButton(context) { }.getContext());
    }

    @Test
    public void inputDialogHandsTheTypedTextToItsListener() {
        // setup drives the activity through create and resume, so the dialog has a live activity
        // to show on.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> typed = new ArrayList<>();
        // The method reference serves as the input listener, so each confirmed input is appended
        // to typed.
        new InputDialog(activity).setMessage(android.R.string.search_go)
                .setPositiveButton(android.R.string.ok, typed::add).show();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Under Robolectric the framework's search_go string resolves to this text, which shows
        // the message came from the resource id.
        assertEquals("Search", shadowOf(dialog).getMessage().toString());
        ((EditText) shadowOf(dialog).getView()).setText("Bob");
        // The positive-button listener reads the field at click time, so it sees the text just
        // set.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a message on the main looper, so the looper
        // must be idled before the listener's result is visible.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one value arrives, the text typed into the dialog's field.
        assertEquals(Collections.singletonList("Bob"), typed);
    }

    @Test
    public void restParamStoresNumbersAsStringsAndListsAsArrays() throws Exception {
        // Scalars are expected back as strings, and lists or arrays as JSON arrays, one case per
        // element type.
        RestParam param = new RestParam();
        param.put("n", 3);
        param.put("x", 1.5);
        param.put("list", Arrays.asList(1, "a"));
        param.putValue("ints", new int[] {1, 2});
        param.putValue("flags", new boolean[] {true});
        param.putValue("names", new String[] {"a", "b"});
        param.putValue("floats", new float[] {1.5f});
        param.putValue("shorts", new short[] {7});
        // The byte -1 stays signed in the array text.
        param.putValue("bytes", new byte[] {-1});
        // A char array is expected as an array of one-character strings, unlike the numeric
        // arrays.
        param.putValue("chars", new char[] {'a'});
        // Putting null under an existing key must leave the earlier "3" in place, as the first
        // assertion shows.
        param.putValue("n", null);
        assertEquals("3", param.get("n"));
        assertEquals("1.5", param.get("x"));
        assertEquals("[1,\"a\"]", param.get("list").toString());
        assertEquals("[1,2]", param.get("ints").toString());
        assertEquals("[true]", param.get("flags").toString());
        assertEquals("[\"a\",\"b\"]", param.get("names").toString());
        assertEquals("[1.5]", param.get("floats").toString());
        assertEquals("[7]", param.get("shorts").toString());
        assertEquals("[-1]", param.get("bytes").toString());
        assertEquals("[\"a\"]", param.get("chars").toString());

        // wrap rejects null through a junit.framework assertion, so the error is
        // AssertionFailedError rather than NullPointerException.
        assertThrows(AssertionFailedError.class, () -> JSONObject2.wrap(null));
        // The wrapper's text is the wrapped object's JSON text.
        assertEquals("{\"a\":1}", JSONObject2.wrap(new JSONObject().put("a", 1)).toString());
    }

    @Test
    public void bitmapFileCacheStoresFilesNamedFromTheirUrlWhileStorageIsMounted() {
        // The directory is created before the cache is built so that its file listing can be
        // checked below.
        File dir = new File(context.getCacheDir(), "bitmaps");
        dir.mkdirs();
        BitmapFileCache cache = new BitmapFileCache(dir);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Storage must read as mounted, or the cache neither writes nor reads, as the second half
        // of the test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        cache.putBitmap("http://host/img/a.png", bitmap);
        assertEquals(Collections.singletonList("hostimga.png"), Arrays.asList(dir.list()));
        assertNotNull(cache.getBitmap("http://host/img/a.png"));
        assertNull(cache.getBitmap("http://host/img/b.png"));
        // A url that differs only in its extension maps to another file name and so misses.
        assertNull(cache.getBitmap("http://host/img/a.pnx"));

        // Once storage reads as unmounted, the file already written is not read back, and a new
        // put writes nothing, leaving one file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(cache.getBitmap("http://host/img/a.png"));
        cache.putBitmap("http://host/img/c.png", bitmap);
        assertEquals(1, dir.list().length);
    }

    @Test
    public void adWorkerExceptionsAreDroppedAndOthersPassedOn() {
        // The default handler is process-wide, so it is saved here and restored in the finally
        // block to keep it from leaking into other tests.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        try {
            // The collecting lambda becomes the previous handler that onCreate is expected to
            // wrap, so anything passed on lands in passedOn.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
            new AdmobExceptionDefenseApplication().onCreate();
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            // The thread is never started; the handler is called directly with a thread whose name
            // starts with AdWorker, so the exception must be dropped.
            handler.uncaughtException(new Thread("AdWorker(Default) #1"), new RuntimeException("ad"));
            assertTrue(passedOn.isEmpty());
            RuntimeException other = new RuntimeException("other");
            // Any other thread name is forwarded unchanged to the saved handler.
            handler.uncaughtException(new Thread("main"), other);
            assertEquals(Collections.singletonList(other), passedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void zzfBuildsReadOnlySetsAndMaps() {
        assertTrue(zzf.a().isEmpty());
        assertEquals(Collections.singleton("a"), zzf.a("a"));
        assertEquals(1, zzf.a("a", "a").size());
        assertEquals(3, zzf.a("a", "b", "c", "b").size());
        Set<?> set = zzf.a("a", "b", "c", "d", "e", "e");
        assertEquals(5, set.size());
        assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
        assertThrows(UnsupportedOperationException.class, () -> zzf.a("a", "b").clear());

        Map<?, ?> map = zzf.a("a", 1, "b", 2, "c", 3, "d", 4, "e", 5, "f", 6);
        assertEquals(6, map.size());
        assertEquals(3, map.get("c"));
        assertThrows(UnsupportedOperationException.class, map::clear);
        assertEquals(Collections.singletonMap("k", "v"), zzf.b("k", "v"));
    }

    @Test
    public void permissionItemsAreEqualAndOrderedByName() {
        // The two CAMERA items differ only in description, which must not affect equality or hash
        // code.
        PermissionItem camera = item("CAMERA", "take photos");
        PermissionItem cameraAgain = item("CAMERA", "other text");
        PermissionItem audio = item("AUDIO", "record");
        assertEquals(camera, cameraAgain);
        assertEquals(camera.hashCode(), cameraAgain.hashCode());
        assertNotEquals(camera, audio);
        // Comparing with null must return false rather than throw.
        assertNotEquals(camera, null);
        List<PermissionItem> items = new ArrayList<>(Arrays.asList(camera, audio));
        // The shared comparator orders by name, so AUDIO sorts before CAMERA.
        items.sort(PermissionItem.comparator);
        assertEquals(audio, items.get(0));
    }

    @Test
    public void textAndTimeHelpers() {
        // Numbers below 10 get a leading zero; two-digit numbers pass through.
        assertEquals("07", TimeUtils.padTwoDigits(7));
        assertEquals("12", TimeUtils.padTwoDigits(12));
        // createCalendar takes a 0-based month, so 2 is March, which formatDate prints as 03.
        long march5 = TimeUtils.createCalendar(2014, 2, 5).getTimeInMillis();
        assertEquals("2014-03-05", TimeUtils.formatDate(march5, "-"));
        // Converting back from milliseconds must give the same instant.
        assertEquals(march5, TimeUtils.calendarFromMillis(march5).getTimeInMillis());
        // The name arrays start on Sunday and index months from 0, so 11 is December.
        assertEquals("Sun", TimeUtils.getWeekdayNames()[0]);
        assertEquals("Sat", TimeUtils.getWeekdayNames()[6]);
        assertEquals("Dec", TimeUtils.getMonthNames()[11]);

        assertEquals("host/a", Utils.stripScheme("http://host/a"));
        // A url with no scheme is returned unchanged.
        assertEquals("host/a", Utils.stripScheme("host/a"));
        assertEquals("abc", Utils.removeSubstring("a-b-c", "-"));
        // A null source gives null rather than throwing.
        assertNull(Utils.removeSubstring(null, "-"));
        // The casts pick the List or the Map overload, since a bare null would fit both.
        assertTrue(Utils.isEmpty((List) null));
        assertTrue(Utils.isEmpty(new ArrayList()));
        assertFalse(Utils.isEmpty(Collections.singletonList(1)));
        assertTrue(Utils.isEmpty((Map) null));
        // Each of the nine characters ? \ / : * " < > | is removed, leaving only the ten letters.
        assertEquals("abcdefghij", FileUtils.removeIllegalChars("a?b\\c/d:e*f\"g<h>i|j"));

        // Only MEDIA_MOUNTED counts as mounted; read-only storage does not.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertFalse(FileUtils.isExternalStorageMounted());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(FileUtils.isExternalStorageMounted());
    }

    @Test
    public void androidHelpers() {
        // The value is expected in the preferences file named after the package, opened in private
        // mode.
        SharedPreferencesUtils.putBoolean(context, "seen", true);
        assertTrue(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("seen", false));

        ToastUtils.showToast(context, "one", Gravity.CENTER);
        // The first toast is kept to check that showing the next one cancels it.
        Toast first = ShadowToast.getLatestToast();
        // This overload takes a string resource id, which resolves to "OK".
        ToastUtils.showToast(context, android.R.string.ok, Gravity.TOP);
        assertTrue(shadowOf(first).isCancelled());
        assertEquals("OK", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.TOP, ShadowToast.getLatestToast().getGravity());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        // Setting the field as content view attaches it to the activity's window before the
        // keyboard is shown for it.
        activity.setContentView(field);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        SoftInputUtils.showSoftInput(activity, field);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        SoftInputUtils.hideSoftInput(activity, field);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Screen width is expected to match the display metrics' widthPixels.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, ViewUtils.getScreenWidth(context));
        View row = ViewUtils.inflateLayout(context, android.R.layout.simple_list_item_1);
        assertTrue(row instanceof TextView);
        // tintBackground acts on the view's existing background, so a plain one is set first.
        row.setBackground(new ColorDrawable(Color.WHITE));
        ViewUtils.tintBackground(row, Color.RED);
        // The tint is a MULTIPLY color filter in the given color; PorterDuffColorFilter compares
        // by color and mode.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY),
                row.getBackground().getColorFilter());
    }

    @Test
    public void audioVibratorManagerReadsTheRingerAndVibrates() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioVibratorManager manager = new AudioVibratorManager(context);
        // Robolectric's ringer starts in normal mode.
        assertTrue(manager.isRingerNormal());
        assertFalse(manager.isRingerVibrate());
        // The manager sees ringer changes made after it was built, so it reads the mode on each
        // call.
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        assertFalse(manager.isRingerNormal());
        assertTrue(manager.isRingerVibrate());
        // Silent mode counts as neither normal nor vibrate.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertFalse(manager.isRingerNormal());
        assertFalse(manager.isRingerVibrate());
        manager.vibrate(300);
        // The shadow vibrator records the duration of the last vibration.
        assertEquals(300, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    /**
     * Sends one touch event at x and a fixed y of 30, mid-height of the 60-pixel frame used above,
     * with down time and event time both now.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 30, 0));
    }

    /**
     * Builds an item by setting its fields directly; the full name is derived from the name, so
     * items with the same name also share it.
     */
    private static PermissionItem item(String name, String description) {
        PermissionItem item = new PermissionItem();
        item.name = name;
        item.fullName = "android.permission." + name;
        item.description = description;
        return item;
    }
}
