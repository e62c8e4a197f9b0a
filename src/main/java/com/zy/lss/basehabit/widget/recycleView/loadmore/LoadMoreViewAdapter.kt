@file:JvmName("LoadMoreViewAdapterKt")

package com.zy.lss.basehabit.widget.recycleView.loadmore

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 列表绑定: the items of a RecyclerView, each bound through [itemBinding] (a vertical list unless
 * the layout sets a layout manager). The arguments after [items] are the optional adapter parts,
 * as BindingRecyclerViewAdapters takes them; the last ones are not used by the layouts.
 */
@BindingAdapter(
    value = ["itemBinding", "items", "adapter", "itemIds", "viewHolder", "diffConfig", "headerBinding",
        "footerBinding", "headerItem", "footerItem", "spanCount"],
    requireAll = false
)
fun <T> setAdapter(
    recyclerView: RecyclerView,
    itemBinding: ItemBinding<in T>?,
    items: List<T>?,
    adapter: BindingRecyclerViewAdapter<T>?,
    itemIds: BindingRecyclerViewAdapter.ItemIds<in T>?,
    viewHolderFactory: BindingRecyclerViewAdapter.ViewHolderFactory?,
    diffConfig: AsyncDifferConfig<T>?,
    headerBinding: ItemBinding<*>?,
    footerBinding: ItemBinding<*>?,
    headerItem: Any?,
    footerItem: Any?,
    spanCount: Int
) {
    if (itemBinding == null) return
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
    BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig)
}
