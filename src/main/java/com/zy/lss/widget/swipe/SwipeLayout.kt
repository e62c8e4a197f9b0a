package com.zy.lss.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 侧滑菜单的条目: the item of a list whose delete action lies behind it.
 */
open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 是否允许侧滑（列表编辑模式下关闭）
     */
    var swipeEnabled: Boolean = true

    /**
     * 收起已展开的侧滑菜单
     */
    open fun close() {
        scrollTo(0, 0)
    }
}
