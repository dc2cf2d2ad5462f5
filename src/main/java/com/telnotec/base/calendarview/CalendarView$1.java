/*
 * Routes clicks from the calendar_left_btn and calendar_right_btn views to the owning
 * CalendarView's previous-month and next-month steps; clicks on any other view id are ignored.
 */
package com.telnotec.base.calendarview;

import android.view.View;

import com.telnotec.base.R$id;

class CalendarView$1 implements View.OnClickListener {
    CalendarView calendarView;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R$id.calendar_left_btn) {
            calendarView.showPreviousMonth();
        } else if (id == R$id.calendar_right_btn) {
            calendarView.showNextMonth();
        }
    }
}
