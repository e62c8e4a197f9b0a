// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served): only the members this app calls.
// The drag logic lives in its minified-named base class a, so instances of either name are a.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;

import java.util.List;

public class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends a<T, K> {
    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }
}
