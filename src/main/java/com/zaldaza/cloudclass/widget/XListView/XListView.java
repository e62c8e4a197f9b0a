/*
 * Extends ListView with a text header and footer row, and flags that gate refresh and paging.
 * Touches at the top of the list move the header through pull and release texts, and a long enough
 * release calls onRefresh. A page load starts when the footer comes into view at rest or is
 * tapped, and never during a refresh or another load. The host ends each with stopRefresh or
 * stopLoadMore(hasMore). Header and footer exist only after setAdapter.
 */
package com.zaldaza.cloudclass.widget.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down at its top (a header tells the state and the last
 * refresh time) and loads the next page when scrolled to its end or when its footer is tapped.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface XListViewListener extends IXListViewListener {
    }

    /**
     * This is the pull threshold in dp; at density 2 it is 120 px.
     */
    private static final int PULL_DISTANCE_DP = 60;

    private final TextView header;
    private final TextView footer;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loading;
    private boolean hasMore = true;
    private String refreshTime;
    /**
     * -1 means no pull is being tracked; otherwise it holds the raw Y where tracking began.
     */
    private float downY = -1;
    /**
     * These flags keep repeated setAdapter calls from adding the rows twice.
     */
    private boolean headerAdded;
    private boolean footerAdded;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = row(context);
        header.setVisibility(GONE);
        footer = row(context);
        footer.setText("查看更多");
        footer.setOnClickListener(v -> startLoadMore());
        // The list listens to its own scrolling to see when the footer is showing at rest.
        super.setOnScrollListener(this);
    }

    private TextView row(Context context) {
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!headerAdded) {
            // The rows are added before super.setAdapter so the list wraps the adapter with them;
            // false makes them non-selectable as list items, and the footer handles its own click.
            addHeaderView(header, null, false);
            headerAdded = true;
        }
        if (!footerAdded) {
            addFooterView(footer, null, false);
            footerAdded = true;
        }
        updateFooter();
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        updateFooter();
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    /** Ends a refresh: the header goes away. */
    public void stopRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    /** Ends loading a page; hasMore false leaves the footer saying there is nothing more. */
    public void stopLoadMore(boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        updateFooter();
    }

    private void updateFooter() {
        footer.setVisibility(pullLoadEnable ? VISIBLE : GONE);
        // Loading wins, then whether more pages remain.
        footer.setText(loading ? "正在加载..." : hasMore ? "查看更多" : "没有更多了");
        // A disabled footer ignores taps while loading or once there is nothing more.
        footer.setEnabled(hasMore && !loading);
    }

    private void startLoadMore() {
        // Each guard blocks a start: after stopLoadMore(false), neither scroll nor tap calls
        // onLoadMore until startRefresh sets hasMore again.
        if (!pullLoadEnable || loading || refreshing || !hasMore || listener == null) return;
        loading = true;
        updateFooter();
        listener.onLoadMore();
    }

    private void startRefresh() {
        refreshing = true;
        header.setText(refreshTime == null ? "正在刷新..." : "正在刷新...  上次更新: " + refreshTime);
        header.setVisibility(VISIBLE);
        // A refresh re-enables paging, so a list that said there was nothing more can load again.
        hasMore = true;
        updateFooter();
        if (listener != null) listener.onRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Tracking starts only when the first row, the header, is in view.
                downY = getFirstVisiblePosition() == 0 ? ev.getRawY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag that began further down starts tracking once the list reaches its top.
                if (downY < 0 && getFirstVisiblePosition() == 0) downY = ev.getRawY();
                if (downY >= 0 && pullRefreshEnable && !refreshing) {
                    // At density 2 the threshold is 120 px: dragging from 300 to 450 is 150 px, so
                    // the release text shows, while dragging above the start point hides the
                    // header.
                    boolean far = ev.getRawY() - downY > pullDistance();
                    header.setVisibility(ev.getRawY() > downY ? VISIBLE : GONE);
                    header.setText(far ? "松开刷新数据" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downY >= 0 && pullRefreshEnable && !refreshing) {
                    // Only an ACTION_UP past the threshold refreshes; a cancel or a short drag
                    // just hides the header.
                    if (ev.getAction() == MotionEvent.ACTION_UP && ev.getRawY() - downY > pullDistance()) {
                        startRefresh();
                    } else {
                        header.setVisibility(GONE);
                    }
                }
                downY = -1;
                break;
        }
        // The event always reaches ListView, so ordinary scrolling works; this method only changes
        // the header.
        return super.onTouchEvent(ev);
    }

    private float pullDistance() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PULL_DISTANCE_DP, getResources().getDisplayMetrics());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so the last index is the footer's;
        // stopping with it in view starts a load.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
