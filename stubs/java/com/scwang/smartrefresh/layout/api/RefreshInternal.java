// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/** What a SmartRefreshLayout tells its header or footer. */
public interface RefreshInternal extends OnStateChangedListener {
    @NonNull
    View getView();

    /** Pulled or sliding: offset in pixels, percent of the view's height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Let go past the trigger: refreshing or loading starts. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Finished; returns how long (ms) to keep the view shown before sliding back. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
