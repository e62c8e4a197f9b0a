/*
 * Snaps a horizontal RecyclerView so an item lines up with the start or end edge, where
 * LinearSnapHelper would center it. findSnapView picks the child to align, and the snap machinery
 * then asks calculateDistanceToFinalSnap how far to scroll it. Both read positions through one
 * cached horizontal OrientationHelper.
 */
package com.zaldaza.cloudclass;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

/**
 * Snaps a horizontal list so that, after a fling, an item lines up with its start edge
 * (Gravity.START) or end edge (Gravity.END).
 */
public class GravitySnapHelper extends LinearSnapHelper {

    /**
     * Gravity.START or LEFT aligns to the start edge; any other value is treated as the end edge.
     */
    private final int gravity;
    private OrientationHelper helper;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Built from the first layout manager passed in and reused on later calls.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }

    private boolean toStart() {
        return gravity == Gravity.START || gravity == Gravity.LEFT;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        OrientationHelper h = helper(layoutManager);
        // Signed offset of the child's decorated edge from the padded edge of the list. A child
        // starting at 40 px with 16 px of start padding gives 24, so the list scrolls 24 px
        // forward; a negative value scrolls back.
        int distance = toStart() ? h.getDecoratedStart(targetView) - h.getStartAfterPadding()
                : h.getDecoratedEnd(targetView) - h.getEndAfterPadding();
        // The vertical distance is always 0.
        return new int[]{distance, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Without LinearLayoutManager's visible-position queries, the parent's center snapping is
        // used.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        OrientationHelper h = helper(layoutManager);
        int position = toStart() ? lm.findFirstVisibleItemPosition() : lm.findLastVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = lm.findViewByPosition(position);
        // When the last item already shows fully (or the first, at end gravity), returning null
        // means no snap, so a fling can rest at the end of the list.
        boolean lastItem = toStart() ? lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1
                : lm.findFirstCompletelyVisibleItemPosition() == 0;
        if (lastItem) {
            return null;
        }
        int visible = toStart() ? h.getDecoratedEnd(child) : h.getTotalSpace() - h.getDecoratedStart(child);
        // The edge child stays when at least half of it shows. A 200 px child ending at 120 px
        // stays (120 ≥ 100); one ending at 80 px gives way to its neighbour.
        if (visible >= h.getDecoratedMeasurement(child) / 2 && visible > 0) {
            return child;
        }
        // A neighbour that is not laid out comes back null, which also means no snap.
        return lm.findViewByPosition(toStart() ? position + 1 : position - 1);
    }
}
