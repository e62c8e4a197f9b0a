package com.zy.lss.widget.wheel.wheelPicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * 滚轮: one column of items to pick from; an item shows as its text (see itemText).
 */
open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    private var items: List<Any> = emptyList()

    /** Called with the position of the item picked by the user. */
    var onItemSelected: ((Int) -> Unit)? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, newVal -> onItemSelected?.invoke(newVal) }
    }

    fun setData(data: List<Any>?) {
        items = data ?: emptyList()
        displayedValues = null
        minValue = 0
        maxValue = (items.size - 1).coerceAtLeast(0)
        if (items.isNotEmpty()) displayedValues = items.map { itemText(it) }.toTypedArray()
        value = 0
    }

    fun getData(): List<Any> = items

    val currentPosition: Int get() = value

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = items[value] as T

    fun setDefaultPosition(position: Int) {
        if (position in items.indices) value = position
    }

    /** Selects the first item whose text (or the item itself) equals [item]. */
    fun setDefaultValue(item: Any?) {
        val index = items.indexOfFirst { it == item || itemText(it) == item?.let { v -> itemText(v) } }
        setDefaultPosition(index)
    }

    companion object {
        /** The text of an item: its name when it has one, else toString. */
        fun itemText(item: Any): String = when (item) {
            is WheelItem -> item.provideText()
            else -> item.toString()
        }
    }
}

/** An item with its own wheel text. */
interface WheelItem {
    fun provideText(): String
}
