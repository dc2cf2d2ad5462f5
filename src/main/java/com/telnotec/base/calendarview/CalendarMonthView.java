/*
 * Shows twelve month buttons from an inflated layout for one year, tagging each with its 0-based
 * month index so the click listener can build that month's Calendar. setYear stores the year used
 * by taps and tints the current month's button yellow when that year is the current one.
 */
package com.telnotec.base.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telnotec.base.R$id;
import com.telnotec.base.R$layout;
import com.telnotec.base.utils.TimeUtils;
import com.telnotec.base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarMonthView extends LinearLayout {

    private static final String[] monthNames = TimeUtils.getMonthNames();

    /**
     * Buttons in January-to-December order, so the list index equals Calendar's 0-based month.
     */
    private List monthButtons = new ArrayList();
    CalendarMonthView$OnMonthClickListener monthClickListener;
    int year;
    /**
     * Field initializers run before the constructor body, so this listener exists when
     * initMonthButtons attaches it.
     */
    private View.OnClickListener monthButtonClickListener = new CalendarMonthView$MonthButtonClickListener(this);


    public CalendarMonthView(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Attaching to this view lets findViewById below find the month buttons.
        inflater.inflate(R$layout.view_calendar_month, this);

        setOrientation(VERTICAL);

        initMonthButtons();
    }

    private void addMonthButton(int id) {
        // A missing ID makes findViewById return null, and the loop in initMonthButtons then
        // throws on setTag.
        monthButtons.add((Button) findViewById(id));
    }

    private void initMonthButtons() {
        addMonthButton(R$id.jan_btn);
        addMonthButton(R$id.feb_btn);
        addMonthButton(R$id.mar_btn);
        addMonthButton(R$id.apr_btn);
        addMonthButton(R$id.may_btn);
        addMonthButton(R$id.jun_btn);
        addMonthButton(R$id.jul_btn);
        addMonthButton(R$id.aug_btn);
        addMonthButton(R$id.sep_btn);
        addMonthButton(R$id.oct_btn);
        addMonthButton(R$id.nov_btn);
        addMonthButton(R$id.dec_btn);

        for (int i = 0; i < monthButtons.size(); i++) {
            Button btn = (Button) monthButtons.get(i);
            btn.setTag(i);
            btn.setText(monthNames[i]);
            btn.setOnClickListener(monthButtonClickListener);
        }
    }

    private void highlightCurrentMonth() {
        Calendar now = TimeUtils.calendarFromMillis(System.currentTimeMillis());
        if (year == now.get(Calendar.YEAR)) {
            // Calendar.MONTH is 0-based, the same index the list uses.
            ViewUtils.tintBackground((View) monthButtons.get(now.get(Calendar.MONTH)), Color.YELLOW);
        }
    }

    public void setOnMonthClickListener(CalendarMonthView$OnMonthClickListener monthClickListener) {
        this.monthClickListener = monthClickListener;
    }

    public void setYear(int year) {
        this.year = year;

        highlightCurrentMonth();
    }
}
