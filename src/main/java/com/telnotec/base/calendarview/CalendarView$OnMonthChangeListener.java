/*
 * Callback receiving the month shown after each page change, and the initial month.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

public interface CalendarView$OnMonthChangeListener
{
  void onMonthChanged(Calendar calendar);
}
