/*
 * Width and color of the outline drawn around a tag's rounded background.
 */
package com.zy.lss.base.binding.spannable

data class TagSpannableStrokeEntity(
    val width: Float,
    val color: Int
)
