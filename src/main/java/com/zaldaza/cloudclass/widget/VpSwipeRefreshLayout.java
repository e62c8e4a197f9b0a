/*
 * Keeps a SwipeRefreshLayout from taking horizontal drags, so a horizontally scrolling child can
 * handle them. Once a gesture is judged horizontal, the layout stops intercepting it until the
 * next touch-down.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * <pre>
 *     desc   : Viewpage 下拉刷新不能左右兼容问题
 * </pre>
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Minimum movement in pixels, from ViewConfiguration, before a move counts as a drag.
     */
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean isHorizontalDrag;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                isHorizontalDrag = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Returns without calling super, so the refresh layout's intercept logic never
                // sees the rest of this gesture.
                if (isHorizontalDrag) {
                    return false;
                }

                float y = e.getY();
                // Distances are measured from the touch-down point, not from the previous move.
                float dx = Math.abs(e.getX() - lastX);
                float dy = Math.abs(y - lastY);
                // A move is horizontal only when it is past the slop and wider than tall. With a
                // slop of 16, dx 20 and dy 5 set the flag, while dx 10 falls through to the
                // refresh layout's own handling.
                if (dx > touchSlop && dx > dy) {
                    isHorizontalDrag = true;
                    return false;
                }

                break;

            case MotionEvent.ACTION_UP:
                isHorizontalDrag = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                isHorizontalDrag = false;
                break;
        }

        return super.onInterceptTouchEvent(e);
    }

}
