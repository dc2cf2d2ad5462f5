/*
 * Turns a tap on a current-month day button, whose text is the day number, into a Calendar for the
 * view's year and month and passes it to the date listener.
 */
package com.telnotec.base.calendarview;

import android.view.View;
import android.widget.Button;

import com.telnotec.base.utils.TimeUtils;

import java.util.Calendar;

class CalendarDateView$DateButtonClickListener implements android.view.View.OnClickListener {
    public void onClick(View v) {
        if (dateView.dateClickListener != null) {
            Button btn = (Button) v;
            int dayNumber = Integer.parseInt(btn.getText().toString());
            // dateView.month is 1-based, so one is subtracted, matching the 0-based index the
            // month view passes to createCalendar.
            Calendar dateSelected = TimeUtils.createCalendar(dateView.year, dateView.month - 1, dayNumber);
            dateView.dateClickListener.onDateClick(dateSelected);
        }
    }

    final CalendarDateView dateView;
    CalendarDateView$DateButtonClickListener(CalendarDateView calendarDateView) {
        dateView = calendarDateView;
    }
}
