package com.zy.lss.widget.wheel.wheelPicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 单列选择: one wheel of options.
 */
class OptionWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val wheelView = WheelView(context)

    init {
        addView(wheelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setData(data: List<Any>?) = wheelView.setData(data)

    fun setDefaultValue(value: Any?) = wheelView.setDefaultValue(value)

    fun <T> getCurrentItem(): T = wheelView.getCurrentItem()
}
