/*
 * Forwards each ViewPager page selection to CalendarView.shiftPage, which moves the month one step
 * toward the selected page, refreshes the title and notifies the month listener; scroll callbacks
 * do nothing.
 */
package com.telnotec.base.calendarview;

import android.support.v4.view.ViewPager;

class CalendarView$2 implements ViewPager.OnPageChangeListener {
    CalendarView calendarView;

    @Override
    public void onPageSelected(int position) {
        CalendarView.shiftPage(calendarView, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
