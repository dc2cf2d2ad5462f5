/*
 * A ViewPager that neither intercepts nor handles touches, so swiping cannot change pages.
 */
package com.telnotec.base.view;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class TouchDisabledViewPager extends ViewPager
{
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e)
    {
        // Returning false leaves each touch to the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e)
    {
        return false;
    }

    protected TouchDisabledViewPager()
    {
        super(null);
    }
}
