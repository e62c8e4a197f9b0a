/*
 * A ViewPager that ignores touch input, so its page changes only when code sets it.
 */
package com.zaldaza.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager whose pages change only from code (setCurrentItem), never by swiping. */
public class UnSwipeableViewPager extends ViewPager {

    public UnSwipeableViewPager(Context context) {
        super(context);
    }

    public UnSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the page's child views, so they stay clickable.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches here means a swipe never starts a drag.
        return false;
    }
}
