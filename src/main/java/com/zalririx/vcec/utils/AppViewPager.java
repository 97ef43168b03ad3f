/*
 * ViewPager that hands touch events to the standard paging logic only once a page is attached,
 * ignoring them while the pager is empty so no drag starts.
 */
package com.zalririx.vcec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AppViewPager extends ViewPager {
    /**
     * Set to true in the constructor and final, so the paging branch is always taken.
     */
    public final boolean pagingEnabled;

    // constructor
    public AppViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            // no pages attached yet, nothing to swipe
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                // Returning false leaves the event for child views instead of starting a drag.
                return false;
            }
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            // no pages attached yet, nothing to swipe
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(event);
        }

        return false;
    }

}
