/*
 * Lets a LinearLayout act as a simple adapter view. The adapter lives in the view's tag, and
 * setAdapter rebuilds every child by creating, adding and binding one view per index.
 * notifyDataSetChanged repeats that rebuild.
 */
package unnamed

import android.widget.LinearLayout

fun LinearLayout.getAdapter(): LinearLayoutAdapter? {
    // Returns null when the tag holds anything else.
    return (tag as? LinearLayoutAdapter);
}

fun LinearLayout.notifyDataSetChanged() {
    val adapter = getAdapter();
    if (adapter != null) {
        setAdapter(adapter)
    }
}

fun LinearLayout.setAdapter(linearLayoutAdapter: LinearLayoutAdapter) {
    tag = linearLayoutAdapter;
    linearLayoutAdapter.injectLinearLayout(this);
    removeAllViews();
    val itemCount = linearLayoutAdapter.itemCount;
    for (index in 0 until itemCount) {
        linearLayoutAdapter.onCreateView(this, index).apply {
            addView(this);
            linearLayoutAdapter.onViewBinding(this, index);
        }
    }
}
