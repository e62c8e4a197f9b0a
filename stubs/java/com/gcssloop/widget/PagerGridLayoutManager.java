// Stand-in for pager-layoutmanager (com.gcssloop.widget, not served): only the members this app calls.
// Support-library based.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/** Lays items out in pages of rows x columns, one page per screen, side by side (or one under another). */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /** Told which page shows and how many pages there are. */
    public interface PageListener {
        /** The page now shown (zero-based). */
        void onPageSelect(int pageIndex);

        /** The number of pages changed. */
        void onPageSizeChanged(int pageCount);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offsetX;
    private int offsetY;
    private int lastPage = -1;
    private int lastPageCount = -1;
    private PageListener pageListener;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
        lastPage = -1;
        lastPageCount = -1;
        notifyPages();
    }

    public int getPageSize() {
        return rows * columns;
    }

    public int getPageCount() {
        int count = getItemCount();
        return count == 0 ? 0 : (count + getPageSize() - 1) / getPageSize();
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageExtent() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    private int offset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    /** The page nearest to the current scroll position. */
    public int getCurrentPage() {
        int extent = pageExtent();
        return extent <= 0 ? 0 : Math.round(offset() / (float) extent);
    }

    /** Scroll offset at which page starts. */
    int getOffsetOfPage(int page) {
        return page * pageExtent();
    }

    int getScrollOffset() {
        return offset();
    }

    boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        if (heightMode == View.MeasureSpec.EXACTLY || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        View first = recycler.getViewForPosition(0);
        int itemWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columns);
        first.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = first.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
        recycler.recycleView(first);
        if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = offsetY = 0;
            notifyPages();
            return;
        }
        int maxOffset = Math.max(0, (getPageCount() - 1) * pageExtent());
        offsetX = Math.min(offsetX, orientation == HORIZONTAL ? maxOffset : 0);
        offsetY = Math.min(offsetY, orientation == VERTICAL ? maxOffset : 0);
        fill(recycler, state);
        notifyPages();
    }

    /** Lays out the items of the pages that overlap the visible area. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int pw = pageWidth();
        int ph = pageHeight();
        if (pw <= 0 || ph <= 0) return;
        int itemWidth = pw / columns;
        int itemHeight = ph / rows;
        int pageSize = getPageSize();
        for (int i = 0; i < state.getItemCount(); i++) {
            int page = i / pageSize;
            int inPage = i % pageSize;
            int left = getPaddingLeft() + (inPage % columns) * itemWidth + (orientation == HORIZONTAL ? page * pw : 0) - offsetX;
            int top = getPaddingTop() + (inPage / columns) * itemHeight + (orientation == VERTICAL ? page * ph : 0) - offsetY;
            if (left + itemWidth <= 0 || left >= getWidth() || top + itemHeight <= 0 || top >= getHeight()) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        recycler.clear();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (getPageCount() - 1) * pageWidth());
        int target = Math.max(0, Math.min(offsetX + dx, max));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state);
        notifyPages();
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (getPageCount() - 1) * pageHeight());
        int target = Math.max(0, Math.min(offsetY + dy, max));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler, state);
        notifyPages();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        int page = Math.max(0, position) / getPageSize();
        if (orientation == HORIZONTAL) offsetX = getOffsetOfPage(page);
        else offsetY = getOffsetOfPage(page);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int target = getOffsetOfPage(Math.max(0, position) / getPageSize()) - offset();
        if (orientation == HORIZONTAL) recyclerView.smoothScrollBy(target, 0);
        else recyclerView.smoothScrollBy(0, target);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = getOffsetOfPage(targetPosition / getPageSize());
        float direction = Math.signum(target - offset());
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private void notifyPages() {
        if (pageListener == null) return;
        int count = getPageCount();
        if (count != lastPageCount) {
            lastPageCount = count;
            pageListener.onPageSizeChanged(count);
        }
        int page = count == 0 ? 0 : Math.min(getCurrentPage(), count - 1);
        if (page != lastPage && count > 0) {
            lastPage = page;
            pageListener.onPageSelect(page);
        }
    }
}
