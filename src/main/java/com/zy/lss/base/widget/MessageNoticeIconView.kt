/*
 * Inflates a badge layout into this ConstraintLayout with data binding and shows a count on it,
 * capped as text at "99+". In the layout editor, plain inflation is used instead of the binding.
 */
package com.zy.lss.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.zy.lss.base.R
import com.zy.lss.base.databinding.WidgetMessageNoticeIconLayoutBinding

/**
 *@description 消息通知ICON
 */
class MessageNoticeIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated and attached to this view on the first read, so init can decide
     * whether the binding is created at all.
     */
    private val bindingLazy: Lazy<WidgetMessageNoticeIconLayoutBinding> = lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_message_notice_icon_layout,
            this,
            true
        )
    }

    private val binding: WidgetMessageNoticeIconLayoutBinding by bindingLazy

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.widget_message_notice_icon_layout, this, true)
        } else {
            bindingLazy.value
        }
    }

    /**
     * For example, 0 or -3 hides the badge, 42 shows "42", and 150 shows "99+".
     */
    fun setBadgeNumber(count: Int) {
        when {
            count <= 0 -> {
                binding.tvBadge.text = "0"
                binding.tvBadge.visibility = View.GONE
            }
            count <= 99 -> {
                binding.tvBadge.text = count.toString()
                binding.tvBadge.visibility = View.VISIBLE
            }
            else -> {
                binding.tvBadge.text = "99+"
                binding.tvBadge.visibility = View.VISIBLE
            }
        }
    }

}
