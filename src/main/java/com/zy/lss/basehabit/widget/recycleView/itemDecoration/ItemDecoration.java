/*
 * Computes per-item pixel offsets for a vertical RecyclerView. The nested builder collects three
 * widths; unset ones stay 0. build() copies them into final fields, so changing the builder later
 * leaves existing decorations unchanged.
 */
package com.zy.lss.basehabit.widget.recycleView.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 *@description 竖向列表间距：首项之上 verticalTopWidth，相邻两项之间 verticalLineWidth，末项之下 verticalBottomWidth（px）
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    public final int verticalTopWidth;
    public final int verticalLineWidth;
    public final int verticalBottomWidth;

    private ItemDecoration(Builder builder) {
        this.verticalTopWidth = builder.verticalTopWidth;
        this.verticalLineWidth = builder.verticalLineWidth;
        this.verticalBottomWidth = builder.verticalBottomWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position returns early and gets no extra spacing.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0) {
            // The widths are added with += so they stack on any offset the superclass set.
            outRect.top += verticalTopWidth;
        }
        // With 3 items, positions 0 and 1 get verticalLineWidth below them and position 2 gets
        // verticalBottomWidth. A single item gets both verticalTopWidth and verticalBottomWidth.
        if (position < state.getItemCount() - 1) {
            outRect.bottom += verticalLineWidth;
        } else {
            outRect.bottom += verticalBottomWidth;
        }
    }

    public static class Builder {
        private int verticalTopWidth;
        private int verticalLineWidth;
        private int verticalBottomWidth;

        public Builder() {}

        public Builder setVerticalTopWidth(int verticalTopWidth) {
            this.verticalTopWidth = verticalTopWidth;
            return this;
        }

        public Builder setVerticalLineWidth(int verticalLineWidth) {
            this.verticalLineWidth = verticalLineWidth;
            return this;
        }

        public Builder setVerticalBottomWidth(int verticalBottomWidth) {
            this.verticalBottomWidth = verticalBottomWidth;
            return this;
        }

        public ItemDecoration build() {
            return new ItemDecoration(this);
        }
    }
}
