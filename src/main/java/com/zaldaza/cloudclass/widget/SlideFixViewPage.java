/*
 * Extends ViewPager so that a parent only takes over a drag when the finger moves more vertically
 * than horizontally. Each event is judged against the previous one before normal pager handling.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SlideFixViewPage extends ViewPager {
    /**
     * Screen coordinates of the previous down or move event.
     */
    int lastRawX = -1;
    int lastRawY = -1;


    public SlideFixViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SlideFixViewPage(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int nowRawX = (int) ev.getRawX();
        int nowRawY = (int) ev.getRawY();
        int disappearX = 0;
        int disappearY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Blocks the parent at once, so it cannot claim the gesture before the first move
                // is judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = nowRawX;
                lastRawY = nowRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Compares only the step since the last event. A step of 6 px across and 4 px down
                // keeps the parent blocked, 2 across and 9 down releases it, and equal steps go to
                // the pager.
                if (Math.abs(nowRawX - lastRawX) + disappearX >= Math.abs(nowRawY - lastRawY) + disappearY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastRawX = nowRawX;
                lastRawY = nowRawY;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
