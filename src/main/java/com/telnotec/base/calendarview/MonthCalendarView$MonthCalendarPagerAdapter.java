/*
 * Supplies year pages to MonthCalendarView's ViewPager: each position becomes a year through
 * calendarForPage, is shown by a new CalendarMonthView wired to the owner's month-click listener,
 * and is removed when the pager destroys it. The page object is the view itself, which
 * isViewFromObject relies on.
 */
package com.telnotec.base.calendarview;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

class MonthCalendarView$MonthCalendarPagerAdapter extends PagerAdapter {
    MonthCalendarView monthCalendarView;

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the pager keep moving by years in either direction.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = MonthCalendarView.calendarForPage(monthCalendarView, position);
        CalendarMonthView monthView = new CalendarMonthView(container.getContext());
        monthView.setYear(calendar.get(Calendar.YEAR));
        monthView.setOnMonthClickListener(monthCalendarView.monthViewClickListener);
        ((ViewPager) container).addView(monthView);
        return monthView;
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
