/*
 * Callback receiving the calendar of a month the user clicked.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

public interface MonthCalendarView$OnMonthClickListener
{
  void onMonthClicked(Calendar calendar);
}
