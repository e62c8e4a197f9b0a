/*
 * A grid layout in which each header and footer of a GroupedRecyclerViewAdapter spans the full
 * row, and each child spans what getChildSpanSize returns. The span lookup asks the adapter for
 * the kind of each position and maps child positions back to group and child indexes.
 */
package com.zaldaza.android.widget.groupedadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 分组列表的网格布局：组头、组尾占满一行，子项的占列数由 getChildSpanSize 决定（默认 1）
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    private final GroupedRecyclerViewAdapter mAdapter;

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.judgeType(position);
                if (type == GroupedRecyclerViewAdapter.TYPE_CHILD) {
                    int groupPosition = mAdapter.getGroupPositionForPosition(position);
                    int childPosition = mAdapter.getChildPositionForPosition(groupPosition, position);
                    return getChildSpanSize(groupPosition, childPosition);
                }
                // Headers and footers take the whole row.
                return getSpanCount();
            }
        });
    }

    /**
     * Subclasses override this to widen children; the result must lie between 1 and the span
     * count.
     */
    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
