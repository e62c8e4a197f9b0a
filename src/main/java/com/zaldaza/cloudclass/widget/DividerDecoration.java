/*
 * Reserves a gap under each row that qualifies and paints the divider drawable into it, spanning
 * the list's width inside its padding. hasLine decides both the gap and the drawing, so space and
 * line go together; a null divider gives neither.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A line (the given drawable, else the theme's list divider) under each row of a vertical list. */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final boolean showLast;

    /** showLast: a line under the last row too. */
    public DividerDecoration(Drawable divider, boolean showLast) {
        this.divider = divider;
        this.showLast = showLast;
    }

    public DividerDecoration(Context context, Drawable divider) {
        this(divider != null ? divider : themeDivider(context), false);
    }

    private static Drawable themeDivider(Context context) {
        // Reads listDivider from the context's theme; the array is recycled after reading, and the
        // result is null if the theme defines none.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = a.getDrawable(0);
        a.recycle();
        return d;
    }

    private boolean hasLine(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With showLast false and 5 items, positions 0 to 3 get a line and position 4 does not; a
        // child with NO_POSITION gets none.
        return divider != null && position != RecyclerView.NO_POSITION && (showLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is the drawable's intrinsic height, the same height onDraw paints.
        outRect.set(0, 0, 0, hasLine(view, parent) ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) continue;
            // The line starts below the row's bottom margin, inside the gap getItemOffsets
            // reserved.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
