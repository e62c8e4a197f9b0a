/*
 * Builds a RecyclerView decoration that leaves empty space under each row whose adapter item
 * implements IDividerSize. The item's size in dp is turned into pixels with the screen density,
 * which is read once when the decoration is made. Other rows, and views no longer bound to an
 * adapter position (-1), get no offset.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldaza.cloudclass.model.vo.IDividerSize;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Gaps between list rows: under each item that gives a divider size, that many dp.
 */
public class DividerFactory {

    public static RecyclerView.ItemDecoration createDivider(Context context, MultiTypeAdapter adapter) {
        final float density = context.getResources().getDisplayMetrics().density;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                List<?> items = adapter.getItems();
                if (position >= 0 && position < items.size() && items.get(position) instanceof IDividerSize) {
                    // The cast truncates toward zero. For example, 2.5 dp at density 1.5 gives
                    // 3.75, so 3 px.
                    outRect.bottom = (int) (((IDividerSize) items.get(position)).getDividerSize() * density);
                }
            }
        };
    }
}
