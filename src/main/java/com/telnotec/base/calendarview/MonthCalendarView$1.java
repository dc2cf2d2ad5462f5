/*
 * Forwards each ViewPager page selection to MonthCalendarView.shiftPage, which moves the shown
 * year one step toward that page and updates the title; scroll callbacks do nothing.
 */
package com.telnotec.base.calendarview;

import android.support.v4.view.ViewPager;

class MonthCalendarView$1 implements ViewPager.OnPageChangeListener {
    MonthCalendarView monthCalendarView;

    @Override
    public void onPageSelected(int position) {
        MonthCalendarView.shiftPage(monthCalendarView, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
