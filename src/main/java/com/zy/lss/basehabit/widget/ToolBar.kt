/*
 * A ConstraintLayout that inflates a shared toolbar layout into itself through data binding and
 * can fill its background from a color resource.
 */
package com.zy.lss.basehabit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.databinding.CommonToolbarLayoutBinding

class ToolBar : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Inflation runs on first access and attaches the layout to this view, so the toolbar stays
     * empty until binding is read.
     */
    val binding by lazy {
        return@lazy DataBindingUtil.inflate<CommonToolbarLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.common_toolbar_layout,
            this,
            true
        )
    }

    /**
     * Called with no argument, it uses the default color resource.
     */
    fun setBackground(@ColorRes resId: Int = R.color.color_51B0FF) {
        this.setBackgroundColor(ContextCompat.getColor(context!!, resId))
    }
}
