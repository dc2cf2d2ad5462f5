/*
 * Shows months in a ViewPager under a title holding year and month. State lives in currentCalendar
 * and currentPage: shiftPage moves both by one step toward a requested page, whether the request
 * comes from a swipe through the page listener or from the arrow buttons through showNextMonth and
 * showPreviousMonth, then refreshes the title and reports the month. calendarForPage derives a
 * page's month from that pair without changing it. The package-level static helpers let the
 * listener and adapter classes reach these private methods.
 */
package com.telnotec.base.calendarview;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnotec.base.utils.TimeUtils;

import java.util.Calendar;

/**
 * A horizontal scrollable calendar view
 */
public class CalendarView extends LinearLayout {
    private TextView titleView;
    private ViewPager viewPager;
    private int currentPage;
    private Calendar currentCalendar;
    /**
     * Package-visible so the pager adapter can apply it to each page it builds; setting it later
     * does not touch pages already built.
     */
    int contentsExistHighlightColor;
    CalendarView$OnDateClickListener dateClickListener;
    private CalendarView$OnMonthChangeListener monthChangeListener;
    int todayHighlightColor;

    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Handed to every CalendarDateView the adapter creates.
     */
    CalendarDateView$OnDateClickListener dateViewClickListener;

    protected CalendarView() {
        super(null);
    }

    /**
     * Builds a calendar from currentCalendar's time and moves it one month toward the side of
     * currentPage that the page lies on; the shift is a single month however far away the page is,
     * and currentCalendar is not rolled.
     */
    private Calendar calendarForPage(int page) {
        Calendar calendar = TimeUtils.calendarFromMillis(currentCalendar.getTimeInMillis());
        if (page < currentPage) {
            rollMonthBackward(calendar);
        } else if (page > currentPage) {
            rollMonthForward(calendar);
        }
        return calendar;
    }

    private void updateTitle() {
        // Example: March 2015 shows as "2015. 3"; Calendar.MONTH is zero-based, hence the + 1.
        titleView.setText(
                currentCalendar.get(Calendar.YEAR)
                        + ". "
                        + (currentCalendar.get(Calendar.MONTH) + 1));
    }

    // Lets the page change listener shift the page
    static void shiftPage(CalendarView view, int page) {
        view.shiftPage(page);
    }

    /**
     * Calendar.roll on MONTH wraps within the year without carrying into YEAR, so December first
     * bumps the year: December 2015 becomes year 2016, then rolls to January 2016.
     */
    private void rollMonthForward(Calendar calendar) {
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        if (currentMonth == 12) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        }
        calendar.roll(Calendar.MONTH, true);
    }

    // Lets the pager adapter get the calendar of a page
    static Calendar calendarForPage(CalendarView view, int page) {
        return view.calendarForPage(page);
    }

    final void showNextMonth() {
        viewPager.setOnPageChangeListener(null); // 避免多次回调
        shiftPage(currentPage + 1);
        // With the page listener detached, moving the pager does not fire onPageSelected, which
        // would run shiftPage again for the already-updated page and repeat the title update and
        // month notification.
        viewPager.setCurrentItem(currentPage);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * Moves currentCalendar and currentPage together by one step; a page equal to currentPage
     * changes neither but still refreshes the title and notifies.
     */
    private void shiftPage(int page) {
        if (page > currentPage) {
            rollMonthForward(currentCalendar);
            currentPage++;
        } else if (page < currentPage) {
            rollMonthBackward(currentCalendar);
            currentPage--;
        }
        updateTitle();
        // Notify the month change listener
        notifyMonthChanged();
    }

    /**
     * Mirror of rollMonthForward: January first drops the year, so January 2016 becomes year 2015
     * and then rolls to December 2015.
     */
    private void rollMonthBackward(Calendar calendar) {
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        if (currentMonth == 1) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        }
        calendar.roll(Calendar.MONTH, false);
    }

    final void showPreviousMonth() {
        viewPager.setOnPageChangeListener(null); // 避免多次回调
        shiftPage(currentPage - 1);
        viewPager.setCurrentItem(currentPage);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    public void setOnDateClickListener(CalendarView$OnDateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public void setOnMonthChangeListener(CalendarView$OnMonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
    }

    final void notifyMonthChanged() {
        if (monthChangeListener != null) {
            // Since the page is currentPage, calendarForPage applies no roll and the listener
            // receives the current month.
            monthChangeListener.onMonthChanged(calendarForPage(currentPage));
        }
    }

    public void setTodayHighlightColor(int todayHighlightColor) {
        this.todayHighlightColor = todayHighlightColor;
    }

    public void setContentsExistHighlightColor(int contentsExistHighlightColor) {
        this.contentsExistHighlightColor = contentsExistHighlightColor;
    }
}
