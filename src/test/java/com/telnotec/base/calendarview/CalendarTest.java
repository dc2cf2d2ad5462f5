/*
 * Robolectric tests for the calendar views and CalendarManager that read results straight from the
 * view trees. CalendarDateView's first child row holds the weekday header and the rows after it
 * hold the 42 day cells, which cell addresses by index. Months passed to CalendarDateView and
 * CalendarManager are 1-based, while the month view's tags and Calendar fields are 0-based. Tints
 * are compared as MULTIPLY PorterDuffColorFilters found by tintOf, and an unmarked day cell
 * carries a tint of color 0.
 */
package com.telnotec.base.calendarview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telnotec.base.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shared manager instance, used both to feed the views and to compute the expected cells.
     */
    private final CalendarManager manager = CalendarManager.getInstance();

    @Test
    public void theDateViewShowsAMonthGridAndReportsTheClickedDate() {
        CalendarDateView view = new CalendarDateView(context);
        // December 2015 begins on a Tuesday, so the grid opens with November 29 and 30 at cells 0
        // and 1, and day 1 is at cell 2.
        view.updateCalendar(2015, 12);
        assertEquals("Sun", cell(view, -7).getText().toString());
        assertArrayEquals(new String[] {"29", "30", "1", "2", "3", "4", "5"}, texts(view, 0, 7));
        // Text colors mark the cell kind: gray for another month, black on weekdays, blue on
        // Saturday (cell 6, Dec 5) and red on Sunday (cell 7, Dec 6).
        assertEquals(Color.GRAY, cell(view, 0).getCurrentTextColor());
        assertEquals(Color.BLACK, cell(view, 2).getCurrentTextColor());
        assertEquals(Color.BLUE, cell(view, 6).getCurrentTextColor());
        assertEquals(Color.RED, cell(view, 7).getCurrentTextColor());
        // Day d sits at cell d + 1 here, so 31 is cell 32, and January fills cells 33 to 41.
        assertEquals("31", cell(view, 32).getText().toString());
        assertEquals("1", cell(view, 33).getText().toString());
        assertEquals(Color.GRAY, cell(view, 41).getCurrentTextColor());

        // Content dates are days of the month: day 3 is cell 4 and gets the blue tint, while cell
        // 5 keeps the unmarked tint.
        view.setContentsExistDates(new int[] {3});
        assertEquals(tint(Color.BLUE), tintOf(cell(view, 4)));
        assertEquals(tint(0), tintOf(cell(view, 5)));

        List<Calendar> clicked = new ArrayList<>();
        view.setOnDateClickListener(new CalendarDateView$OnDateClickListener() {
            public void onDateClick(Calendar calendar) { clicked.add(calendar); }
            public void onPreviousMonthClick() { }
            public void onNextMonthClick() { }
        });
        // Cell 16 is row 3, column 2, which holds day 15; the listener receives that date with a
        // 0-based DECEMBER month.
        cell(view, 16).performClick();
        assertEquals(2015, clicked.get(0).get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, clicked.get(0).get(Calendar.MONTH));
        assertEquals(15, clicked.get(0).get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void todayIsTintedOnlyInTheMonthShown() {
        CalendarDateView view = new CalendarDateView(context);
        // The current date is used, so the expected cell is derived rather than fixed.
        int year = manager.getCurrentYear();
        int month = manager.getCurrentMonth();
        view.updateCalendar(year, month);
        // Day d lands at cell d + firstDayOfWeek - 2 with Calendar.SUNDAY as 1, and a month
        // starting on Sunday moves down a full week; for December 2015 (Tuesday, 3) day 1 gives
        // today = 3, so the cell is 2.
        int today = manager.getCurrentDay() + manager.getFirstDayOfWeek(year, month) - 1;
        if (manager.getFirstDayOfWeek(year, month) == Calendar.SUNDAY) today += 7;
        assertEquals(tint(Color.YELLOW), tintOf(cell(view, today - 1)));
        // A content date is set before moving to the same month of next year, and afterwards no
        // cell carries either the today tint or the content tint.
        view.setContentsExistDates(new int[] {1});
        view.updateCalendar(year + 1, month);
        for (int i = 0; i < 42; i++) assertEquals(tint(0), tintOf(cell(view, i)));
    }

    @Test
    public void aMonthStartingOnSundayShowsAWholeWeekBefore() {
        CalendarDateView view = new CalendarDateView(context);
        // February 2026 starts on a Sunday, so a whole week of January (25 to 31) fills the first
        // row and day 1 is cell 7.
        view.updateCalendar(2026, 2);
        assertArrayEquals(new String[] {"25", "26", "27", "28", "29", "30", "31", "1"}, texts(view, 0, 8));
        // Day 28 is then cell 28 + 6 = 34, and March begins at cell 35.
        assertEquals("28", cell(view, 34).getText().toString());
        assertEquals("1", cell(view, 35).getText().toString());
    }

    @Test
    public void theMonthViewNamesTagsTintsAndReportsItsMonths() {
        CalendarMonthView view = new CalendarMonthView(context);
        Button march = view.findViewById(R$id.mar_btn);
        assertEquals("Mar", march.getText().toString());
        // Tags are 0-based months, so March carries 2.
        assertEquals(2, march.getTag());
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // In another year the current month's button has no color filter at all, not a zero tint.
        view.setYear(thisYear - 1);
        // findViewWithTag matches the autoboxed 0-based month from Calendar.
        Button current = (Button) view.findViewWithTag(Calendar.getInstance().get(Calendar.MONTH));
        assertNull(tintOf(current));
        view.setYear(thisYear);
        assertEquals(tint(Color.YELLOW), tintOf(current));

        List<Calendar> clicked = new ArrayList<>();
        view.setOnMonthClickListener(clicked::add);
        // The click reports day 1 of March in the year last set.
        march.performClick();
        assertEquals(thisYear, clicked.get(0).get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, clicked.get(0).get(Calendar.MONTH));
        assertEquals(1, clicked.get(0).get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void theManagerWrapsMonthsIntoTheNextAndPreviousYear() {
        // Months outside 1 to 12 wrap into the adjacent year: month 0 of 2015 is December 2014
        // with 31 days, and month 13 is January 2016, which starts on a Friday.
        assertEquals(Calendar.THURSDAY, manager.getFirstDayOfWeek(2015, 1));
        assertEquals(31, manager.getDaysInMonth(2015, 0));
        assertEquals(Calendar.FRIDAY, manager.getFirstDayOfWeek(2015, 13));
        assertEquals(Calendar.MONDAY, manager.getFirstDayOfWeek(2014, 12));
        // February follows leap years.
        assertEquals(29, manager.getDaysInMonth(2024, 2));
        assertEquals(28, manager.getDaysInMonth(2023, 2));
        Calendar now = Calendar.getInstance();
        // getCurrentMonth is 1-based, one more than Calendar's MONTH field.
        assertEquals(now.get(Calendar.MONTH) + 1, manager.getCurrentMonth());
        assertEquals(now.get(Calendar.YEAR), manager.getCurrentYear());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), manager.getCurrentDay());
    }

    /** Cell i of the 42 day cells; -7 to -1 are the weekday header. */
    private static Button cell(CalendarDateView view, int i) {
        // Header indexes go to row 0 and day indexes to row i / 7 + 1; adding 7 before the modulo
        // keeps the column in 0 to 6 for negative i, so -7 is column 0 and 16 is row 3, column 2.
        return (Button) ((LinearLayout) view.getChildAt(i < 0 ? 0 : i / 7 + 1)).getChildAt((i + 7) % 7);
    }

    private static String[] texts(CalendarDateView view, int from, int to) {
        // Collects the texts of cells from up to, but not including, to.
        String[] texts = new String[to - from];
        for (int i = from; i < to; i++) texts[i - from] = cell(view, i).getText().toString();
        return texts;
    }

    private static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /** The tint ViewUtils.tintBackground put on the button's background (on its first layer). */
    static Object tintOf(View view) {
        Drawable drawable = view.getBackground();
        // Descends through first layers until a drawable with a color filter turns up; a non-layer
        // drawable without one ends the loop and yields null.
        while (drawable.getColorFilter() == null && drawable instanceof LayerDrawable) {
            drawable = ((LayerDrawable) drawable).getDrawable(0);
        }
        return drawable.getColorFilter();
    }
}
