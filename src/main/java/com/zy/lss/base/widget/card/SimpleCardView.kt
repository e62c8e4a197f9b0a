/*
 * A FrameLayout that reads three styled attributes once, at construction, into a rounded
 * background and an elevation.
 */
package com.zy.lss.base.widget.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zy.lss.base.R

/**
 * 卡片容器：圆角背景（cardBackgroundColor、cardCornerRadius）和阴影高度（cardElevation）
 */
open class SimpleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleCardView, defStyleAttr, 0)
        background = GradientDrawable().apply {
            // Unset attributes give a white background, square corners and no shadow.
            setColor(a.getColor(R.styleable.SimpleCardView_cardBackgroundColor, Color.WHITE))
            cornerRadius = a.getDimension(R.styleable.SimpleCardView_cardCornerRadius, 0f)
        }
        elevation = a.getDimension(R.styleable.SimpleCardView_cardElevation, 0f)
        a.recycle()
        // Children are clipped to the background's rounded outline.
        clipToOutline = true
    }
}
