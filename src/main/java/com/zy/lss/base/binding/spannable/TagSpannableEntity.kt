/*
 * Holds the look of one text tag. When the optional stroke, offset and vertical paddings are null,
 * the span uses fallback values.
 */
package com.zy.lss.base.binding.spannable

data class TagSpannableEntity(
    val tag: String,
    val tagColor: Int,
    val textSize: Float,
    val backgroundColor: Int,
    val horizontalPadding: Float,
    val margin: Float,
    val radius: Float,
    val stroke: TagSpannableStrokeEntity? = null,
    val offset: Float? = null,
    val paddingTop: Float? = null,
    val paddingBottom: Float? = null
)
