/*
 * Both touch overrides short-circuit on one flag. With paging off, the pager neither intercepts
 * nor consumes touches, so they go on to the views inside its pages.
 */
package com.zalvito.driver.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off, leaving page changes to setCurrentItem.
 */
public class NonSwipeableViewPager extends ViewPager {

    private boolean mPagingEnabled = true;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && skips the super call when paging is off, so the pager never starts tracking a
        // drag.
        return mPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
