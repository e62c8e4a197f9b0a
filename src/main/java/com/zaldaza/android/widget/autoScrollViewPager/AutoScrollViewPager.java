/*
 * Advances the pager one page every interval milliseconds through a Runnable on a main-thread
 * Handler, which reposts itself after each step that moves. At the last page it jumps back to page
 * 0 without animation when cycling, or stops otherwise. dispatchTouchEvent pauses the task on a
 * finger down and restarts it on up or cancel, but only when that touch caused the pause.
 * Detaching from the window removes the pending task.
 */
package com.zaldaza.android.widget.autoScrollViewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动翻页的 ViewPager：startAutoScroll 后每隔 interval 毫秒翻到下一页，到最后一页时循环（cycle）回第一页或停下；
 * stopScrollWhenTouch 时手指按下暂停自动翻页，抬起后继续
 */
public class AutoScrollViewPager extends ViewPager {

    public static final long DEFAULT_INTERVAL = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When scrollOnce can't move, the task clears isAutoScroll and isn't posted again, so another
     * startAutoScroll is needed.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!scrollOnce()) {
                isAutoScroll = false;
                return;
            }
            handler.postDelayed(this, interval);
        }
    };
    /**
     * A new interval takes effect at the next post.
     */
    private long interval = DEFAULT_INTERVAL;
    private boolean isCycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean isAutoScroll = false;
    /**
     * Set only when a touch paused auto scrolling, so touching a stopped pager never starts it.
     */
    private boolean isStopByTouch = false;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing first keeps repeated starts from queuing more than one task.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    /** 翻到下一页；已是最后一页且不循环时返回 false */
    private boolean scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // No adapter, or zero or one page, leaves nothing to scroll.
        if (count <= 1) return false;
        int next = getCurrentItem() + 1;
        if (next >= count) {
            if (!isCycle) return false;
            // The wrap back to the first page is a jump, not a smooth scroll.
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            // The masked action leaves out the pointer index bits of multi-touch events.
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        // Events still reach the ViewPager, so the user can swipe while scrolling is paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the task from running on a detached view; isAutoScroll keeps its value.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
