package com.zaldaza.book.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.cloudclass.DensityUtils;

/**
 * A thin gap under each row of a book list but the last, through which the list's background
 * shows as the separator line.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ItemSpaceDecoration(Context context) {
        space = DensityUtils.dp2px(context, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
