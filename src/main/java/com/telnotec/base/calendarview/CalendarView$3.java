/*
 * Adapts callbacks from a CalendarDateView month grid to CalendarView: previous and next-month
 * clicks page the calendar, and a date click is passed to the view's date listener.
 */
package com.telnotec.base.calendarview;

import java.util.Calendar;

class CalendarView$3 implements CalendarDateView$OnDateClickListener {
    CalendarView calendarView;

    @Override
    public void onPreviousMonthClick() {
        calendarView.showPreviousMonth();
    }

    @Override
    public void onDateClick(Calendar calendar) {
        // Without a registered date listener the click is dropped.
        if (calendarView.dateClickListener != null) {
            calendarView.dateClickListener.onDateSelected(calendar);
        }
    }

    @Override
    public void onNextMonthClick() {
        calendarView.showNextMonth();
    }
}
