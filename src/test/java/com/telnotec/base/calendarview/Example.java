/*
 * Prints a text picture of the current month's CalendarDateView, the current year's
 * CalendarMonthView and a ClearableEditText before and after a clearing tap. main runs the class
 * through JUnitCore so that Robolectric can host the views. Cell marks are read back from text
 * colors and background tints, the same way the calendar tests check them.
 */
package com.telnotec.base.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.telnotec.base.view.ClearableEditText;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's library example, run under Robolectric: a month of CalendarDateView, a year of
 * CalendarMonthView and a ClearableEditText being cleared. It is no test (surefire does not run it).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner set up the Android environment
        // that the views need.
        Result result = new JUnitCore().run(Example.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status is 0 only when show passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        Context context = RuntimeEnvironment.getApplication();
        CalendarManager manager = CalendarManager.getInstance();
        int year = manager.getCurrentYear();
        int month = manager.getCurrentMonth();

        CalendarDateView dates = new CalendarDateView(context);
        dates.updateCalendar(year, month);
        // Days 3 and 24 get the content tint, so the + marker appears.
        dates.setContentsExistDates(new int[] {3, 24});
        System.out.println("CalendarDateView " + year + "-" + month
                + "  (* today, + has contents, ~ another month)");
        for (int row = 0; row < dates.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) dates.getChildAt(row);
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < week.getChildCount(); i++) {
                Button cell = (Button) week.getChildAt(i);
                // Gray is checked first, so a cell from another month shows ~ whatever its tint;
                // after that, yellow marks today and blue marks days with contents.
                String mark = Color.GRAY == cell.getCurrentTextColor() ? "~"
                        : tinted(cell, Color.YELLOW) ? "*" : tinted(cell, Color.BLUE) ? "+" : " ";
                // Each cell's text is right-aligned in four columns, and the weekday header row
                // gets no mark.
                line.append(String.format("%4s%s", cell.getText(), row == 0 ? " " : mark));
            }
            System.out.println(line);
        }

        CalendarMonthView months = new CalendarMonthView(context);
        months.setYear(year);
        System.out.println("\nCalendarMonthView " + year + "  (* this month)");
        for (int row = 0; row < months.getChildCount(); row++) {
            ViewGroup quarter = (ViewGroup) months.getChildAt(row);
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < quarter.getChildCount(); i++) {
                Button cell = (Button) quarter.getChildAt(i);
                // Month names are right-aligned in six columns, with a star for the current
                // month's yellow tint.
                line.append(String.format("%6s%s", cell.getText(), tinted(cell, Color.YELLOW) ? "*" : " "));
            }
            System.out.println(line);
        }

        // This uses the three-argument constructor with style 0, unlike the two-argument one in
        // the library test.
        ClearableEditText field = new ClearableEditText(context, null, 0);
        field.layout(0, 0, 300, 60);
        field.setText("hello");
        System.out.println("\nClearableEditText: \"" + field.getText() + "\"; a tap released on its clear icon");
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at x 295 of the 300-pixel frame clears the text; no ACTION_DOWN is sent
        // first.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 295, 30, 0));
        System.out.println("ClearableEditText: \"" + field.getText() + "\"");
    }

    private static boolean tinted(Button cell, int color) {
        // Reuses CalendarTest.tintOf from the same package and compares by color and MULTIPLY
        // mode.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY).equals(CalendarTest.tintOf(cell));
    }
}
