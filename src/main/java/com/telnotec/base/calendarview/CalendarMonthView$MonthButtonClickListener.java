/*
 * Builds a Calendar for day 1 of the tapped month in the view's year and hands it to the month
 * listener, if one is set.
 */
package com.telnotec.base.calendarview;

import android.view.View;

import com.telnotec.base.utils.TimeUtils;

import java.util.Calendar;

class CalendarMonthView$MonthButtonClickListener implements android.view.View.OnClickListener {
    public void onClick(View v) {
        if (monthView.monthClickListener != null) {
            // The tag is the 0-based month index set by initMonthButtons.
            Integer month = (Integer) v.getTag();

            Calendar monthSelected = TimeUtils.createCalendar(monthView.year, month, 1);
            monthView.monthClickListener.onMonthClick(monthSelected);
        }
    }

    final CalendarMonthView monthView;
    CalendarMonthView$MonthButtonClickListener(CalendarMonthView calendarMonthView) {
        monthView = calendarMonthView;
    }
}
