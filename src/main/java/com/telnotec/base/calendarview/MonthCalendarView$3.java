/*
 * Passes a month clicked in a CalendarMonthView to the MonthCalendarView's month listener,
 * dropping it when none is registered.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

class MonthCalendarView$3 implements CalendarMonthView$OnMonthClickListener {
    MonthCalendarView monthCalendarView;

    @Override
    public void onMonthClick(Calendar calendar) {
        if (monthCalendarView.monthClickListener != null) {
            monthCalendarView.monthClickListener.onMonthClicked(calendar);
        }
    }
}
