/*
 * Callback receiving a Calendar for the month tapped in the month grid.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

interface CalendarMonthView$OnMonthClickListener {

        public abstract void onMonthClick(Calendar calendar);
}
