// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the view holder under the minified name
// the app's callers use; all its members are BaseViewHolder's.
package com.chad.library.adapter.base;

import android.view.View;

public class d extends BaseViewHolder {
    public d(View view) {
        super(view);
    }
}
