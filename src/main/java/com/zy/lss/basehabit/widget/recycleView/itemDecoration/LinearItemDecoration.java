/*
 * Draws divider lines in a vertical RecyclerView. Builder gathers the options and the constructor
 * turns the line color resource into one ColorDrawable. getItemOffsets reserves lineWidth pixels
 * below each item except the last one (unless hasBottom is set) and above position 0 when hasTop
 * is set. onDraw paints the lines into those gaps across the parent's padded width, shortened by
 * insetLeft and insetRight. Both methods decide the last item by adapter position against the
 * state's item count, so the reserved gaps and the drawn lines match.
 */
package com.zy.lss.basehabit.widget.recycleView.itemDecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.basehabit.R;

import unnamed.ResourceHelper;

/**
 *@description 列表分隔线
 * 间距（内边距）
 *
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One drawable serves every line; its bounds are reset before each draw.
     */
    public final Drawable lineDrawable;
    /**
     * Thickness in pixels, used both for the reserved gap and for the drawn line.
     */
    public final int lineWidth;
    public final boolean hasBottom, hasTop;

    public final int insetLeft,insetTop, insetRight;


    private LinearItemDecoration(Builder builder) {
        this.insetLeft = builder.insetLeft;
        this.insetRight = builder.insetRight;
        this.lineWidth = builder.lineWidth;
        // lineColor is a resource id, resolved once here, so later theme or resource changes don't
        // affect this decoration.
        this.lineDrawable = new ColorDrawable(ResourceHelper.getColorResource(builder.lineColor));
        this.hasTop = builder.hasTop;
        this.hasBottom = builder.hasBottom;
        this.insetTop = builder.insetTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the item at adapter position 0 gets the top gap, and only when hasTop is set.
        if (parent.getChildAdapterPosition(view) == 0 && hasTop) {
            outRect.top += lineWidth;
        }
        // This is the last adapter index. Example: with 5 items it is 4, so positions 0 to 3 get a
        // bottom gap and 4 gets one only when hasBottom is set. A child with NO_POSITION (-1) also
        // counts as below it.
        int itemCount = state.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        if (hasBottom || position < itemCount) {
            outRect.bottom += lineWidth;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        c.save();
        // The line spans the parent between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Drawn only when the first attached child is adapter position 0, that is, when the list
        // shows its top.
        if (hasTop && childCount > 0 && parent.getChildAdapterPosition(parent.getChildAt(0)) == 0) {
            // The top line sits in the space reserved above the first item.
            View first = parent.getChildAt(0);
            // The line goes just above the child's top margin, inside the gap from getItemOffsets.
            // Example: top 10, topMargin 4 and lineWidth 1 give bounds from 5 to 6.
            int topLineBottom = first.getTop() - ((RecyclerView.LayoutParams) first.getLayoutParams()).topMargin;
            lineDrawable.setBounds(left + insetLeft, topLineBottom - lineWidth, right - insetRight, topLineBottom);
            lineDrawable.draw(c);
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: bottom 100, bottomMargin 8 and lineWidth 2 place the line from 108 to 110.
            int lineTop = child.getBottom() + params.bottomMargin;
            int lineBottom = lineTop + lineWidth;
            // Here the last line is judged by adapter position, as in getItemOffsets.
            if (hasBottom || parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                // Example: width 1080, no padding and insetLeft 32 draw from 32 to 1080.
                lineDrawable.setBounds(left + insetLeft, lineTop, right - insetRight, lineBottom);
                lineDrawable.draw(c);
            }
        }
        // Restores the state saved at the start of onDraw.
        c.restore();
    }


    public static class Builder {
        public int insetLeft = 0;
        public int insetTop = 0;
        public int insetRight = 0;
        /**
         * One pixel by default.
         */
        public int lineWidth = 1;
        public boolean hasTop = false;
        /**
         * By default the last item also gets a line and the first gets none above it.
         */
        public boolean hasBottom = true;
        /**
         * A color resource id, not a color value.
         */
        public int lineColor = R.color.color_EEEEEE;

        public Builder() {}

        public Builder setInsetLeft(int insetLeft) {
            this.insetLeft = insetLeft;
            return this;
        }

        public Builder setInsetTop(int insetTop) {
            this.insetTop = insetTop;
            return this;
        }

        public Builder setInsetRight(int insetRight) {
            this.insetRight = insetRight;
            return this;
        }

        public Builder setLineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setHasTop(boolean hasTop) {
            this.hasTop = hasTop;
            return this;
        }

        public Builder setHasBottom(boolean hasBottom) {
            this.hasBottom = hasBottom;
            return this;
        }

        public Builder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        /**
         * Each build gets its own drawable, so one Builder can produce several independent
         * decorations.
         */
        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }
    }
}
