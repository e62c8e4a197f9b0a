/*
 * A vertical list with pull-to-refresh and load-more at the bottom. A SwipeRefreshLayout wraps a
 * RecyclerView, and a hidden "loading" footer sits below both. Two flags, isRefresh and
 * isLoadMore, keep at most one request running. A pull sets isRefresh and calls onRefresh. A
 * downward scroll that reaches the last item sets isLoadMore, shows the footer and calls
 * onLoadMore. The host must call setPullLoadMoreCompleted when its data arrives; until then no
 * further refresh or load-more is started. setLinearLayout must be called for load-more to work,
 * because the scroll check only handles a LinearLayoutManager.
 */
package com.zaldaza.android.widget.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 RecyclerView：SwipeRefreshLayout 包着 RecyclerView，滑到最后一项时
 * （有更多且未在加载）显示底部"加载中"并回调 onLoadMore
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    private final RecyclerView mRecyclerView;
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final View mFooterView;
    private PullLoadMoreListener mPullLoadMoreListener;
    /**
     * Set to false by the host when the last page has come, which stops further load-more calls.
     */
    private boolean hasMore = true;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    private boolean pullRefreshEnable = true;
    private boolean pushRefreshEnable = true;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull during a load-more, or a second pull, calls nothing; the flag is reset only
            // by setPullLoadMoreCompleted.
            if (!isRefresh && !isLoadMore) {
                isRefresh = true;
                refresh();
            }
        });
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Only downward scrolls (dy > 0) count, so scrolling back up past the last item
                // never starts a load.
                if (!(lm instanceof LinearLayoutManager) || dy <= 0) return;
                int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                // Example: with 20 items, findLastVisibleItemPosition returning 19 passes 19 >= 19
                // and triggers once; later scrolls are blocked by isLoadMore until completion.
                if (last >= lm.getItemCount() - 1 && pushRefreshEnable && hasMore && !isRefresh && !isLoadMore) {
                    isLoadMore = true;
                    loadMore();
                }
            }
        });
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 lets the refresh layout take all space the footer leaves, so the
        // footer stays visible below the list.
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView text = new TextView(context);
        text.setText("加载中...");
        footer.addView(text);
        footer.setVisibility(GONE);
        mFooterView = footer;
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLinearLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    public void smoothScrollToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // Disabling the SwipeRefreshLayout stops the pull gesture; the flag also makes
        // setRefreshing ignore later calls.
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRefreshing(boolean isRefreshing) {
        // Posted so the spinner change runs on the view's queue, which also works before the
        // layout is attached.
        mSwipeRefreshLayout.post(() -> {
            if (pullRefreshEnable) mSwipeRefreshLayout.setRefreshing(isRefreshing);
        });
    }

    /** 结束刷新/加载：收起下拉圈和底部"加载中" */
    public void setPullLoadMoreCompleted() {
        // Both flags are cleared together, so the next pull or scroll can start a new request
        // whichever one was running.
        isRefresh = false;
        isLoadMore = false;
        setRefreshing(false);
        mFooterView.setVisibility(GONE);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mPullLoadMoreListener = listener;
    }

    private void refresh() {
        if (mPullLoadMoreListener != null) mPullLoadMoreListener.onRefresh();
    }

    private void loadMore() {
        mFooterView.setVisibility(VISIBLE);
        if (mPullLoadMoreListener != null) mPullLoadMoreListener.onLoadMore();
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
