package com.zaldaza.cloudclass;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Paging of the older lists: once the last row of the attached list is on screen, it asks its
 * callback for the next page, unless a request is running or there is no more.
 */
public class LoadMoreHelper extends RecyclerView.OnScrollListener {

    public interface LoadMoreCallback {
        boolean isHasMore();

        boolean isLoading();

        void onLoadMore();
    }

    private final LoadMoreCallback callback;

    public LoadMoreHelper(LoadMoreCallback callback) {
        this.callback = callback;
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (dy <= 0 || !(lm instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= lm.getItemCount() - 1 && callback.isHasMore() && !callback.isLoading()) {
            callback.onLoadMore();
        }
    }
}
