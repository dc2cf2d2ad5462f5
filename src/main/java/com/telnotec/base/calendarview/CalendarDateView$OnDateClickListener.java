/*
 * Callback for the date grid: a chosen current-month day, or a tap on a greyed day of a
 * neighbouring month.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

interface CalendarDateView$OnDateClickListener {

         public abstract void onDateClick(Calendar calendar);

         public abstract void onPreviousMonthClick();

         public abstract void onNextMonthClick();
}
