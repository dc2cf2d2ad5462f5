/*
 * Supplies month pages to CalendarView's ViewPager: each position is mapped to a month by
 * CalendarView.calendarForPage, drawn by a new CalendarDateView carrying the owner's click
 * listener and highlight colours, and removed when the pager destroys it.
 */
package com.telnotec.base.calendarview;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

class CalendarView$CalendarPagerAdapter extends PagerAdapter {
    CalendarView calendarView;
    /**
     * Set after the middle page reports its month, so rebuilding that page later does not notify
     * again.
     */
    private boolean monthNotified;

    @Override
    public int getCount() {
        // An effectively unbounded count lets the pager keep moving in both directions.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = CalendarView.calendarForPage(calendarView, position);
        CalendarDateView calendarDateView = new CalendarDateView(container.getContext());
        // Calendar.MONTH is zero-based, so March arrives as 2 and is passed on as 3.
        calendarDateView.updateCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        calendarDateView.setOnDateClickListener(calendarView.dateViewClickListener);
        calendarDateView.setTodayHighlightColor(calendarView.todayHighlightColor);
        calendarDateView.setContentsExistHighlightColor(calendarView.contentsExistHighlightColor);
        ((ViewPager) container).addView(calendarDateView);
        // Integer.MAX_VALUE / 2 is 1073741823, the middle position; the first time it is built,
        // the month listener learns the initial month.
        if (!monthNotified && position == Integer.MAX_VALUE / 2) {
            // Notify initial month data
            calendarView.notifyMonthChanged();
            monthNotified = true;
        }
        return calendarDateView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
