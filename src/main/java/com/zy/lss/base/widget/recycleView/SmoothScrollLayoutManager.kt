/*
 * A linear layout manager whose smooth scrolls reuse one LinearSmoothScroller that aligns the
 * target item vertically by snapType, which starts as SNAP_TO_START. The scroller is created on
 * the first smoothScrollToPosition call, and each later call gives it a new target position.
 */
package com.zy.lss.base.widget.recycleView

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLayoutManager : LinearLayoutManager {
    private lateinit var smoothScroller: LinearSmoothScroller
    var snapType: Int

    val context: Context

    /**
     * This four-argument form is the only constructor, so the manager can be built only through
     * it, as in XML inflation.
     */
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        set,
        defStyleAttr,
        defStyleRes
    ) {
        this.context = context
        snapType = LinearSmoothScroller.SNAP_TO_START
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        if (!::smoothScroller.isInitialized) {
            smoothScroller = object : LinearSmoothScroller(context) {
                // snapType is read on each scroll, so changing it after the scroller exists
                // affects later scrolls.
                override fun getVerticalSnapPreference(): Int {
                    return snapType
                }
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object
}
