package com.telnotec.base.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A class used for date and time support.
 * 
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Pad date values (day, month, etc) that are less than 10 with a 0. */
    public static String padTwoDigits(int number) {
        // Only single digits get a leading zero: 7 gives "07", while 12 stays "12".
        return (number >= 10) ? ("" + number) : "0" + number;
    }

    /**
     * Calendar months are zero-based, hence the +1; 5 March 2014 with "-" gives "2014-03-05".
     */
    public static String formatDate(long millis, String separator) {
        Calendar calendar = calendarFromMillis(millis);
        return calendar.get(Calendar.YEAR) + separator
                + padTwoDigits(calendar.get(Calendar.MONTH) + 1) + separator
                + padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * month is zero-based (0 is January); the time-of-day fields keep the current time.
     */
    public static Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    public static Calendar calendarFromMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /** Get an array of the weekday names localized for the device. */
    public static String[] getWeekdayNames() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        String[] result = new String[7];
        DateFormat dateFormat = new SimpleDateFormat("EEE",
                Locale.getDefault());
        // Plain increments work because 1 to 7 December stay within one month.
        int date = 20131201; // a Sunday, so the names start with Sunday
        try {
            for (int i = 0; i < result.length; i++) {
                result[i] = dateFormat.format(df.parse("" + date));
                date++;
            }
        } catch (Exception e) {
            // the remaining names stay null
        }
        return result;
    }

    /** Get an array of the month names localized for the device. */
    public static String[] getMonthNames() {
        DateFormat df = new SimpleDateFormat("yyyyMM");
        String[] result = new String[12];
        // With no locale given, this uses the device default locale.
        DateFormat dateFormat = new SimpleDateFormat("MMM");
        // 201401 to 201412 are all valid months, so plain increments cover the whole year.
        int date = 201401; // the year doesn't matter
        try {
            for (int i = 0; i < result.length; i++) {
                result[i] = dateFormat.format(df.parse("" + date));
                date++;
            }
        } catch (Exception e) {
            // the remaining names stay null
        }
         return result;
    }
}
