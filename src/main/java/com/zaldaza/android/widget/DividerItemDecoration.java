/*
 * Draws a divider under each RecyclerView item except the adapter's last, using the theme's
 * listDivider when no drawable is given. getItemOffsets reserves the divider's intrinsic height
 * below each such item, and onDraw paints the divider into that gap, across the list's width
 * inside its left and right padding. With no divider at all, both methods return at once and items
 * get no gap.
 */
package com.zaldaza.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：每一项下方画一条分割线（null 时用主题的 listDivider），最后一项不画
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerItemDecoration(Context context, Drawable divider) {
        if (divider == null) {
            // Reads listDivider from the context's theme; the TypedArray is recycled once the
            // drawable is taken.
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
        }
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // Only children whose adapter position is below the last index get a divider: with 5
            // items, positions 0 to 3 do and 4 doesn't; nothing is drawn without an adapter.
            if (adapter == null || parent.getChildAdapterPosition(child) >= adapter.getItemCount() - 1) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the item's bottom margin, where the offset from
            // getItemOffsets begins.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The same last-item rule as onDraw, so space is reserved exactly where a divider is
        // drawn.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            // Only bottom space is added, one divider tall.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }
}
