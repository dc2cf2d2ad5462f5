/*
 * Shows years in a ViewPager, one per page, under a title holding the year. currentCalendar and
 * currentPage move together by one year in shiftPage, driven either by swipes through the page
 * listener or by showNextYear and showPreviousYear. calendarForPage derives a page's year from
 * them without changing them. No change listener is notified here; month clicks inside a page go
 * to monthClickListener.
 */
package com.telnotec.base.calendarview;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnotec.base.utils.TimeUtils;

import java.util.Calendar;

public class MonthCalendarView
    extends LinearLayout
{

    /**
     * Read by the month-click forwarder; null means clicks are dropped.
     */
    MonthCalendarView$OnMonthClickListener monthClickListener;

    /**
     * Handed to every CalendarMonthView the pager adapter builds.
     */
    CalendarMonthView$OnMonthClickListener monthViewClickListener;

    private ViewPager.OnPageChangeListener pageChangeListener; // 月份View页面切换监听
    private Calendar currentCalendar; // 当前选择日期Calendar
    private int currentPage; // 当前月份View页面页码
    private TextView titleView; // 标题
    private ViewPager viewPager; // 月份View页面,即每页显示一年

    /**
     * Setting YEAR directly is enough because no month wrap is involved: 2015 becomes 2014.
     */
    private void rollYearBackward(Calendar calendar)
    {
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
    }

    private void rollYearForward(Calendar calendar)
    {
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
    }

    /**
     * A page equal to currentPage changes nothing except refreshing the title.
     */
    private void shiftPage(int page)
    {
        if (page > currentPage)
        {
            rollYearForward(currentCalendar);
            currentPage++;
        }
        else if (page < currentPage)
        {
            rollYearBackward(currentCalendar);
            currentPage--;
        }
        updateTitle();
    }

    // Lets the page change listener shift the page
    static void shiftPage(MonthCalendarView view, int page)
    {
        view.shiftPage(page);
    }

    private Calendar calendarForPage(int page)
    {
        // The result differs from the current year by at most one, whatever the distance between
        // the page and currentPage.
        Calendar calendar = TimeUtils.calendarFromMillis(currentCalendar
                .getTimeInMillis());
        if (page < this.currentPage)
        {
            rollYearBackward(calendar);
        }
        else if (page > this.currentPage)
        {
            rollYearForward(calendar);
        }
        return calendar;
    }

    // Lets the pager adapter get the calendar of a page
    static Calendar calendarForPage(MonthCalendarView view, int page)
    {
        return view.calendarForPage(page);
    }

    protected MonthCalendarView()
    {
        super(null);
    }

    private void updateTitle()
    {
        // The title reads like "2015".
        this.titleView.setText("" + this.currentCalendar.get(Calendar.YEAR));
    }

    final void showNextYear()
    {
        // Detaching the page listener stops the onPageSelected fired by setCurrentItem from
        // calling shiftPage again for the same page.
        this.viewPager.setOnPageChangeListener(null);
        shiftPage(this.currentPage + 1);
        this.viewPager.setCurrentItem(this.currentPage);
        this.viewPager.setOnPageChangeListener(this.pageChangeListener);
    }

    final void showPreviousYear()
    {
        this.viewPager.setOnPageChangeListener(null);
        shiftPage(this.currentPage - 1);
        this.viewPager.setCurrentItem(this.currentPage);
        this.viewPager.setOnPageChangeListener(this.pageChangeListener);
    }

    public void setOnMonthClickListener(MonthCalendarView$OnMonthClickListener onMonthClickListener)
    {
        this.monthClickListener = onMonthClickListener;
    }
}
