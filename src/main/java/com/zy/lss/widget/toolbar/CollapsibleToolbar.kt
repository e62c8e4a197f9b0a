/*
 * Drives this MotionLayout's progress from the scroll offset of its parent AppBarLayout, so
 * collapsing the app bar plays the motion scene. It also sends the fold state through an optional
 * command. It registers itself as an offset listener on attach, and only when the direct parent is
 * an AppBarLayout.
 */
package com.zy.lss.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import unnamed.BindingCommand
import kotlin.math.abs

/**
 * CollapsibleToolbar
 * 根据AppBarLayout的滚动偏移设置MotionLayout的进度，完全折叠时通知监听
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), OnOffsetChangedListener {

    private var foldListener: BindingCommand<Boolean>? = null

    fun setFoldListener(isFoldCommand: BindingCommand<Boolean>) {
        foldListener = isFoldCommand
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.also { it.addOnOffsetChangedListener(this) }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 down to -totalScrollRange, so progress goes from 0 to 1. For
        // example, an offset of -150 with a range of 300 gives 0.5.
        val seekPosition = -verticalOffset / appBarLayout?.totalScrollRange!!.toFloat()
        setProgress(seekPosition)
        // This runs on every offset change, so false is sent repeatedly until the bar is fully
        // collapsed.
        if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            foldListener?.execute(true)
        } else {
            foldListener?.execute(false)
        }
    }


}
