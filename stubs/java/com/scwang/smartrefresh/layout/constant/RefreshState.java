// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** Where a SmartRefreshLayout is in a refresh or load-more cycle. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish;

    public boolean isHeader() {
        return ordinal() >= PullDownToRefresh.ordinal() && ordinal() <= RefreshFinish.ordinal();
    }

    public boolean isFooter() {
        return ordinal() >= PullUpToLoad.ordinal();
    }
}
