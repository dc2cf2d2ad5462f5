/*
 * A ViewPager that runs its normal paging touch handling only while the current page is unzoomed,
 * and otherwise reports touches as unhandled.
 */
package com.telnotec.base.view;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class ZoomImageViewPager extends ViewPager
{
    private boolean isCurrentPageUnzoomed()
    {
        // Pages are looked up by a tag equal to their item index. A view with that tag that is not
        // a ZoomImageView would throw ClassCastException.
        ZoomImageView image = (ZoomImageView) findViewWithTag(this.getCurrentItem());
        // A page with no tagged view counts as unzoomed, so paging still works.
        return image == null || image.isUnzoomed();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e)
    {
        if (isCurrentPageUnzoomed())
        {
            // An exception from ViewPager's handling is swallowed, and the event is reported as
            // unhandled.
            try
            {
                return super.onInterceptTouchEvent(e);
            }
            catch (Exception ex)
            {
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e)
    {
        if (isCurrentPageUnzoomed())
        {
            try
            {
                return super.onTouchEvent(e);
            }
            catch (Exception ex)
            {
            }
        }
        return false;
    }

    protected ZoomImageViewPager()
    {
        super(null);
    }
}
