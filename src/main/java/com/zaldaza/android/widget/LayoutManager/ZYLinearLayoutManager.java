package com.zaldaza.android.widget.LayoutManager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Linear layout manager whose layout pass keeps running after an IndexOutOfBoundsException and
 * which never runs predictive item animations.
 */
public class ZYLinearLayoutManager extends LinearLayoutManager {

    public ZYLinearLayoutManager(Context context) {
        super(context);
    }

    public ZYLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ZYLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // swallow index errors raised by the layout pass instead of crashing
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only the stack trace is printed. The call then returns normally, so the caller never
            // sees the exception.
            e.printStackTrace();
        }
    }

    /**
     * Always false, whatever the superclass would return.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
