// Stand-in for RecyclerViewPager (com.lsjwzh, not served): only the members this app calls.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView that settles on one item (page) at a time and reports page changes. */
public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentPosition = 0;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentPosition();
                }
            }
        });
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangedListener(OnPageChangedListener listener) {
        listeners.remove(listener);
    }

    /** The snap helper already moves at most one page per fling. */
    public void setSinglePageFling(boolean singlePageFling) {
    }

    /** The snap helper settles on the nearest page, whatever the offset. */
    public void setTriggerOffset(float triggerOffset) {
    }

    /** The page (adapter position) shown now. */
    public int getCurrentPosition() {
        // Gives the page recorded when scrolling last went idle, or the position last passed to
        // scrollToPosition or smoothScrollToPosition; the library instead works out the current
        // page from the child nearest the centre.
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        setCurrent(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        setCurrent(position);
    }

    private void updateCurrentPosition() {
        LayoutManager lm = getLayoutManager();
        if (lm == null) return;
        View snapped = snapHelper.findSnapView(lm);
        if (snapped != null) {
            int position = getChildAdapterPosition(snapped);
            if (position != NO_POSITION) setCurrent(position);
        } else if (lm instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
            if (position != NO_POSITION) setCurrent(position);
        }
    }

    private void setCurrent(int position) {
        Adapter adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            position = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        }
        if (position == currentPosition) return;
        int old = currentPosition;
        currentPosition = position;
        for (OnPageChangedListener listener : new ArrayList<>(listeners)) {
            listener.OnPageChanged(old, position);
        }
    }
}
