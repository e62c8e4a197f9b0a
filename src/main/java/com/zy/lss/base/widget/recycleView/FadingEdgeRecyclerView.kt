/*
 * Turns off only the bottom fading edge of a RecyclerView by reporting zero strength there; the
 * top edge keeps RecyclerView's behavior.
 */
package com.zy.lss.base.widget.recycleView

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * 去除 RecyclerView 底部的渐化，可以在 XML 配置 RecyclerView 使用解决
 */
class FadingEdgeRecyclerView(context: Context, set: AttributeSet?) : RecyclerView(context, set) {
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
