package com.zy.lss.message.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import com.zy.lss.base.extensions.formatNum99
import com.zy.lss.message.R
import com.zy.lss.message.databinding.MessageWidgetTypeItemLayoutBinding

/**
 * Lets data binding layouts set msgTitle, msgTime and msgCount directly through the setters below.
 */
@BindingMethods(
    BindingMethod(
        attribute = "msgTitle",
        method = "setMsgTitle",
        type = MessageTypeItemView::class
    ),
    BindingMethod(
        attribute = "msgTime",
        method = "setMsgTime",
        type = MessageTypeItemView::class
    ),
    BindingMethod(
        attribute = "msgCount",
        method = "setMsgCount",
        type = MessageTypeItemView::class
    ),
)
class MessageTypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Lazy, so the bound layout is inflated and attached only when first used. Edit mode never
     * reads it, so the layout is not inflated twice there.
     */
    private val binding: MessageWidgetTypeItemLayoutBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.message_widget_type_item_layout, this, true
        )
    }

    /**
     * Read once from XML in init. Assigning them later does not update the child views.
     */
    var label: String?
    var icon: Drawable?

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.MessageTypeItemView
        )
        label = ta.getString(R.styleable.MessageTypeItemView_mt_label)
        icon = ta.getDrawable(R.styleable.MessageTypeItemView_mt_icon)
        // Recycled only after both values are read, since the typed array cannot be used
        // afterwards.
        ta.recycle()
        // The layout preview does not run data binding, so views are inflated plainly and looked
        // up by id.
        if (isInEditMode) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.message_widget_type_item_layout, this)
            view.findViewById<ImageView>(R.id.mIvIcon)!!
                .setImageDrawable(icon)
            view.findViewById<TextView>(R.id.mTvLabel)!!
                .text = label
        } else {
            binding.subtitleText.text = label
            binding.icon.setImageDrawable(icon)
        }
    }

    fun setMsgCount(count: Int?) {
        // A null, zero or negative count hides the view instead of showing a number.
        if (count != null && count > 0) {
            binding.titleText.visibility = VISIBLE
            binding.titleText.text = formatNum99(count)
        } else {
            binding.titleText.visibility = GONE
        }
    }

    fun setMsgTime(time: String?) {
        binding.badgeText.text = time
    }

    fun setMsgTitle(title: String?) {
        binding.timeText.text = title
    }

}
