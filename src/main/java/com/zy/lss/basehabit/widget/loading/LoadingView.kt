/*
 * Stacks a ProgressBar and a TextView vertically and centered; the text is visible only while it
 * is non-empty.
 */
package com.zy.lss.basehabit.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中: a spinner with an optional text below it.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)

    var text: String?
        get() = textView.text?.toString()
        set(value) {
            textView.text = value
            // Null and empty both hide the text, so the spinner alone stays centered.
            textView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ProgressBar(context))
        addView(textView)
        // Goes through the setter so the text view starts hidden.
        text = null
    }
}
