/*
 * Maps calendar_left_btn and calendar_right_btn clicks to the owning MonthCalendarView's
 * previous-year and next-year steps; clicks on other view ids are ignored.
 */
package com.telnotec.base.calendarview;

import android.view.View;

import com.telnotec.base.R$id;

class MonthCalendarView$2 implements View.OnClickListener {
    MonthCalendarView monthCalendarView;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R$id.calendar_left_btn) {
            monthCalendarView.showPreviousYear();
        } else if (id == R$id.calendar_right_btn) {
            monthCalendarView.showNextYear();
        }
    }
}
