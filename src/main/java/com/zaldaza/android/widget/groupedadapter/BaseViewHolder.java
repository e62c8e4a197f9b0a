/*
 * Finds child views of the item by id and caches them per holder, so repeated binds skip
 * findViewById.
 */
package com.zaldaza.android.widget.groupedadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 分组列表的通用 ViewHolder：按 id 查找并缓存子 View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // An id not found caches null, so the next call searches again.
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails where the result is used.
        return (T) view;
    }
}
