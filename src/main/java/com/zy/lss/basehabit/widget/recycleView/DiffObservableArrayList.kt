package com.zy.lss.basehabit.widget.recycleView

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DiffUtil

/**
 * 可观察列表 for the list screens: submit replaces its content (or appends a page), and the
 * observers (the list adapters) are told of the change.
 */
open class DiffObservableArrayList<T> @JvmOverloads constructor(
    val itemCallback: DiffUtil.ItemCallback<T>? = null
) : ObservableArrayList<T>() {

    /**
     * [append] true adds [newItems] after the current ones (the next page); false replaces them.
     */
    @JvmOverloads
    fun submit(newItems: List<T>?, append: Boolean = false) {
        val list = newItems ?: emptyList()
        if (!append) clear()
        if (list.isNotEmpty()) addAll(list)
    }
}
