// Stand-in for pager-layoutmanager (com.gcssloop.widget, not served): its page snap helper. Flings and drags
// end on a page boundary of a PagerGridLayoutManager.
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Snaps to page starts of a PagerGridLayoutManager: any positive velocity targets the page after
 * the one the scroll offset lies in, otherwise that page; other layout managers get no snap.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (!(layoutManager instanceof PagerGridLayoutManager)) return out;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int page = lm.getPosition(targetView) / lm.getPageSize();
        int distance = lm.getOffsetOfPage(page) - lm.getScrollOffset();
        if (lm.isHorizontal()) out[0] = distance;
        else out[1] = distance;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        if (lm.getPageCount() == 0) return null;
        int page = Math.min(lm.getCurrentPage(), lm.getPageCount() - 1);
        return lm.findViewByPosition(page * lm.getPageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int count = lm.getPageCount();
        if (count == 0) return RecyclerView.NO_POSITION;
        int extent = lm.getOffsetOfPage(1);
        int startPage = extent <= 0 ? 0 : lm.getScrollOffset() / extent;
        int velocity = lm.isHorizontal() ? velocityX : velocityY;
        int page = velocity > 0 ? startPage + 1 : startPage;
        page = Math.max(0, Math.min(page, count - 1));
        return page * lm.getPageSize();
    }
}
