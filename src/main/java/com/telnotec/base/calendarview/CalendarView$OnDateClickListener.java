/*
 * Callback receiving the calendar of the date the user picked.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

public interface CalendarView$OnDateClickListener
{
  void onDateSelected(Calendar calendar);
}
