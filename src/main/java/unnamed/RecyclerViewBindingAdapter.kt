/*
 * Data-binding attributes for RecyclerView: fixed size, a single item decoration, and an item list
 * bound through an ItemBinding.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * RecyclerView 绑定适配
 */
object RecyclerViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("hasFixedSize")
    fun setHasFixedSize(recyclerView: RecyclerView, hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    /** Replaces the list's decoration with [decoration] (none for null). */
    @JvmStatic
    @BindingAdapter("itemDecoration")
    fun setItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        // Removing at index 0 until the count reaches zero clears every decoration, so binding
        // again replaces the decoration rather than stacking another.
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        decoration?.let { recyclerView.addItemDecoration(it) }
    }

    /** The items, each bound through [itemBinding]; a vertical list unless a layout manager is set. */
    @JvmStatic
    @BindingAdapter(value = ["itemBinding", "items"], requireAll = false)
    fun <T> setAdapter(recyclerView: RecyclerView, itemBinding: ItemBinding<in T>?, items: List<T>?) {
        // Without an itemBinding nothing is set, even when items are given.
        if (itemBinding == null) return
        if (recyclerView.layoutManager == null) {
            // A LinearLayoutManager defaults to vertical. One set earlier, in the layout or in
            // code, is kept.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // The nulls leave the adapter, item ids, view holder factory and diff config to the
        // library's own handling.
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, null, null, null, null)
    }
}
