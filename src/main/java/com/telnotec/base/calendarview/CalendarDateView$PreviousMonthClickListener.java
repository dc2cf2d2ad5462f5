/*
 * Forwards taps on the grey leading days to onPreviousMonthClick; nothing happens when no listener
 * is set, and the listener decides what to show next.
 */
package com.telnotec.base.calendarview;

import android.view.View;

class CalendarDateView$PreviousMonthClickListener implements android.view.View.OnClickListener {
    public void onClick(View v) {
        if (dateView.dateClickListener != null) {
            dateView.dateClickListener.onPreviousMonthClick();
        }
    }

    final CalendarDateView dateView;
    CalendarDateView$PreviousMonthClickListener(CalendarDateView calendarDateView) {
        dateView = calendarDateView;
    }
}
