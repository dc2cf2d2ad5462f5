/*
 * Answers month questions with one shared Calendar: each query moves it to day 1 of a 1-based
 * month, or to the current time, and reads one field, so every answer reflects only the latest
 * call.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

public class CalendarManager {

    private static CalendarManager instance;
    private Calendar calendar = Calendar.getInstance();

    private CalendarManager() {
    }

    public static CalendarManager getInstance() {
        if (instance == null) {
            instance = new CalendarManager();
        }

        return instance;
    }

    // month is 1-based; 0 and 13 wrap into the adjacent year
    private void setYearMonth(int year, int month) {
        // Only one year is crossed: any value below 1 becomes December of year - 1, and any value
        // above 12 becomes January of year + 1.
        month -= 1;
        if (month < Calendar.JANUARY) {
            year -= 1;
            month = Calendar.DECEMBER;
        }
        else if (month > Calendar.DECEMBER) {
            year += 1;
            month = Calendar.JANUARY;
        }

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Setting the day to 1 keeps a leftover 31 from a prior call from turning February into
        // March when the fields are recomputed.
        calendar.set(Calendar.DATE, 1);
    }

    public int getFirstDayOfWeek(int year, int month) {
        setYearMonth(year, month);

        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public int getDaysInMonth(int year, int month) {
        setYearMonth(year, month);

        // Counts leap years: February 2024 gives 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getCurrentYear() {
        calendar.setTimeInMillis(System.currentTimeMillis());

        return calendar.get(Calendar.YEAR);
    }

    public int getCurrentMonth() {
        calendar.setTimeInMillis(System.currentTimeMillis());

        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getCurrentDay() {
        calendar.setTimeInMillis(System.currentTimeMillis());

        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
