/*
 * Forwards taps on the grey trailing days to onNextMonthClick; with no listener set the tap is
 * ignored, and any month change is left to that listener.
 */
package com.telnotec.base.calendarview;

import android.view.View;

class CalendarDateView$NextMonthClickListener implements android.view.View.OnClickListener {
    public void onClick(View v) {
        if (dateView.dateClickListener != null) {
            dateView.dateClickListener.onNextMonthClick();
        }
    }

    final CalendarDateView dateView;
    CalendarDateView$NextMonthClickListener(CalendarDateView calendarDateView) {
        dateView = calendarDateView;
    }
}
