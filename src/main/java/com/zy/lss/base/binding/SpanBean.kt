package com.zy.lss.base.binding

import android.graphics.Typeface

/**
 * 富文本片段: the characters [start] until [end] of a text drawn in [color] (and [typeface]); with
 * [onClick] they are a link.
 */
data class SpanBean(
    val start: Int,
    val end: Int,
    val color: Int,
    val typeface: Typeface?,
    val onClick: (() -> Unit)?
)
