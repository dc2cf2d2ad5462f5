/*
 * Draws a month as a fixed 6-by-7 grid of buttons under a weekday header, which updateCalendar
 * fills with grey leading days of the previous month, the current month's days and grey trailing
 * days of the next. CalendarManager supplies the weekday of day 1 and the month lengths.
 * firstDayOffset, the grid index of day 1, links the filling, today's highlight and
 * setContentsExistDates, so call updateCalendar first. Taps reach one OnDateClickListener through
 * three listener objects.
 */
package com.telnotec.base.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telnotec.base.utils.TimeUtils;
import com.telnotec.base.utils.ViewUtils;

import java.util.Calendar;

public class CalendarDateView extends LinearLayout {

    /**
     * Index 0 lands in the first column, which applyWeekdayColor treats as Calendar.SUNDAY, so the
     * names must run Sunday to Saturday.
     */
    private static final String[] weekdayNames = TimeUtils.getWeekdayNames();

    private Button[] dayButtons = new Button[42];
    int month;
    int year;
    private View.OnClickListener prevMonthClickListener;
    private View.OnClickListener nextMonthClickListener;
    private View.OnClickListener dateButtonClickListener;
    /**
     * Grid index of day 1; after updateCalendar it is 1 to 7, never 0.
     */
    private int firstDayOffset;
    CalendarDateView$OnDateClickListener dateClickListener;
    private int todayHighlightColor = Color.YELLOW;
    private int existDateHighlightColor = Color.BLUE;



    public CalendarDateView(Context context) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);

        initListeners();

        init();
    }

    private void initListeners() {
        prevMonthClickListener = new CalendarDateView$PreviousMonthClickListener(this);

        nextMonthClickListener = new CalendarDateView$NextMonthClickListener(this);

        dateButtonClickListener = new CalendarDateView$DateButtonClickListener(this);
    }

    private void init() {
        addWeekdayHeader();
        createDayButtons();
    }

    private void addWeekdayHeader() {
        LinearLayout weekRow = new LinearLayout(getContext());
        addView(weekRow);
        for (int i = 0; i < 7; i++) {
            Button btn = getNewButton();

            btn.setText(weekdayNames[i]);
            btn.setClickable(false);
            applyWeekdayColor(btn, i + 1);

            weekRow.addView(btn);
        }
    }

    private void createDayButtons() {
        LinearLayout weekRow = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                weekRow = new LinearLayout(getContext());
                addView(weekRow);
            }

            Button btn = getNewButton();

            dayButtons[i] = btn;

            weekRow.addView(btn);
        }

        resetDayButtons();
    }

    private void resetDayButtons() {
        for (Button button : dayButtons) {
            // Passes color 0, fully transparent in ARGB, to every button, replacing earlier today
            // or content tints.
            ViewUtils.tintBackground(button, 0);
        }
    }

    private Button getNewButton() {
        Button btn = new Button(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams.setMargins(-10, -10, -10, -10);
        btn.setLayoutParams(layoutParams);
        return btn;
    }

    public void updateCalendar(int year, int month) {
        this.year = year;
        this.month = month;
        CalendarManager calendarManager = CalendarManager.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives the column; a month that
        // begins on a Wednesday gives 4 - 1 = 3, putting day 1 at index 3.
        firstDayOffset = calendarManager.getFirstDayOfWeek(year, month) - 1;

        int dayCount = calendarManager.getDaysInMonth(year, month);
        int prevDayCount = calendarManager.getDaysInMonth(year, month - 1);

        // a month starting on Sunday still shows a full week of the previous month
        if (firstDayOffset == 0) {
            // Keeps the offset at 1 to 7; the worst case, offset 7 with 31 days, ends at index 37,
            // inside the 42 buttons.
            firstDayOffset += 7;
        }

        // The three fills write disjoint index ranges, and each sets text, color and click
        // listener, because a button can change between month roles when the month changes.
        fillCurrentMonthDays(dayCount);
        fillPreviousMonthDays(prevDayCount);
        fillNextMonthDays(dayCount);

        // Tints of the month shown before are cleared. Runs after filling so that firstDayOffset
        // matches the month now shown.
        resetDayButtons();
        highlightToday(year, month);
    }

    private void highlightToday(int year, int month) {
        CalendarManager instance = CalendarManager.getInstance();
        int currentYear = instance.getCurrentYear();
        int currentMonth = instance.getCurrentMonth();
        int currentDay = instance.getCurrentDay();
        if (year == currentYear && month == currentMonth) {
            // With offset 3, today the 15th sits at 15 + 3 - 1 = 17.
            ViewUtils.tintBackground(dayButtons[currentDay + firstDayOffset - 1], todayHighlightColor);
        }
    }

    private void fillCurrentMonthDays(int dayCount) {
        int day = 1;
        for (int i = firstDayOffset; i < firstDayOffset + dayCount; i++) {
            dayButtons[i].setText("" + day);
            // Column i % 7 plus one gives Calendar's weekday constant: column 0 is SUNDAY (1),
            // column 6 is SATURDAY (7).
            applyWeekdayColor(dayButtons[i], i % 7 + 1);
            dayButtons[i].setOnClickListener(dateButtonClickListener);
            day++;
        }
    }

    private void applyWeekdayColor(Button btn, int i) {
        if (i == Calendar.SATURDAY) {
            btn.setTextColor(Color.BLUE);
        }
        else if (i == Calendar.SUNDAY) {
            btn.setTextColor(Color.RED);
        }
        else {
            btn.setTextColor(Color.BLACK);
        }
    }

    private void fillNextMonthDays(int dayCount) {
        int day = 1;
        // Continues right after the last current day; offset 3 with 30 days fills indices 33 to 41
        // with 1 to 9.
        for (int i = firstDayOffset + dayCount; i < 42; i++) {
            dayButtons[i].setText("" + day);
            dayButtons[i].setTextColor(Color.GRAY);
            dayButtons[i].setOnClickListener(nextMonthClickListener);
            day++;
        }
    }

    private void fillPreviousMonthDays(int dayCount) {
        for (int i = 0; i < firstDayOffset; i++) {
            // Counts back from the previous month's last day: 31 days and offset 3 give 29, 30 and
            // 31 at indices 0 to 2.
            int day = dayCount - (firstDayOffset - i) + 1;
            dayButtons[i].setText("" + day);
            dayButtons[i].setTextColor(Color.GRAY);
            dayButtons[i].setOnClickListener(prevMonthClickListener);
        }
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Each date is a day of the shown month, mapped like today's index; today's tint is redone
     * first, so a date equal to today ends up in the content color.
     */
    public void setContentsExistDates(int[] dates) {
        resetDayButtons();
        highlightToday(year, month);
        if (dates != null) {
            for (int date : dates) {
                // Values must be 1 to the month's length; others land on another month's button or
                // past the ends of the array.
                ViewUtils.tintBackground(dayButtons[date + firstDayOffset - 1], existDateHighlightColor);
            }
        }
    }

    public void setContentsExistHighlightColor(int contentsExistHighlightColor) {
        this.existDateHighlightColor = contentsExistHighlightColor;
    }

    public void setOnDateClickListener(CalendarDateView$OnDateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    /**
     * Writes the same field as setOnDateClickListener, so whichever is called last receives all
     * taps.
     */
    public void setOnNoCurrentMonthDateListener(CalendarDateView$OnDateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public void setTodayHighlightColor(int todayHighlightColor) {
        this.todayHighlightColor = todayHighlightColor;

        // Repaints today at once; before updateCalendar, year and month are 0, so nothing matches
        // and nothing is tinted.
        highlightToday(year, month);
    }
}
