package com.zy.lss.widget.wheel.wheelPicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.CascadePickerAdapter

/**
 * 三级联动: three wheels whose lists depend on the items picked to their left.
 */
class LinkageWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val firstWheelView = WheelView(context)
    val secondWheelView = WheelView(context)
    val thirdWheelView = WheelView(context)
    private var adapter: CascadePickerAdapter? = null

    init {
        listOf(firstWheelView, secondWheelView, thirdWheelView).forEach {
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        firstWheelView.onItemSelected = { fillSecond(it, 0); fillThird(it, 0, 0) }
        secondWheelView.onItemSelected = { fillThird(firstWheelView.currentPosition, it, 0) }
    }

    fun setData(adapter: CascadePickerAdapter) {
        this.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        firstWheelView.setData(adapter.provideFirstData() as List<Any>)
        fillSecond(0, 0)
        fillThird(0, 0, 0)
    }

    /** Selects the three items named [first], [second] and [third]. */
    fun setDefaultValue(first: Any?, second: Any?, third: Any?) {
        firstWheelView.setDefaultValue(first)
        fillSecond(firstWheelView.currentPosition, 0)
        secondWheelView.setDefaultValue(second)
        fillThird(firstWheelView.currentPosition, secondWheelView.currentPosition, 0)
        thirdWheelView.setDefaultValue(third)
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillSecond(first: Int, position: Int) {
        val a = adapter ?: return
        secondWheelView.setData(a.linkageSecondData(first) as List<Any>)
        secondWheelView.setDefaultPosition(position)
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillThird(first: Int, second: Int, position: Int) {
        val a = adapter ?: return
        thirdWheelView.setData(a.linkageThirdData(first, second) as List<Any>)
        thirdWheelView.setDefaultPosition(position)
    }
}
