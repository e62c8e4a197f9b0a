package com.zy.lss.widget.swipe.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindingCommand

/**
 * The list that holds SwipeLayout items.
 */
open class SwipeRecyclerViewSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * 列表开始拖动时执行，用来收起已展开的条目
     */
    var closeCommand: BindingCommand<Unit>? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_DRAGGING) closeCommand?.execute()
            }
        })
    }
}
