/*
 * Builds a settings row with a label and a switch. The constructor reads ms_label from XML into
 * the label text, and setCheckState forwards a checked state to the switch. As in the plain item,
 * the layout comes from a lazy binding, while the editor preview inflates it directly and finds
 * the label by id.
 */
package com.zy.lss.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineWidgetSwitchItemViewLayoutBinding

/**
 * @describe 我的设置switch类型 itemView
 */
class MineSettingSwitchItemView : ConstraintLayout {

    /**
     * First access inflates and attaches the layout, so the preview path avoids binding; calling
     * setCheckState in preview would attach a second copy.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<MineWidgetSwitchItemViewLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.mine_widget_switch_item_view_layout, this, true
        )
    }
    var label: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val array = context.obtainStyledAttributes(attrs, R.styleable.MineSettingSwitchItemView)
        label = array.getString(R.styleable.MineSettingSwitchItemView_ms_label)
        array.recycle()
        if (isInEditMode) {
            //布局预览
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mine_widget_switch_item_view_layout, this)
            view.findViewById<TextView>(R.id.mTvLabel)!!.text = label

        } else {
            binding.labelText.text =label
        }


    }

    /**
     * 设置开关选中状态
     */
    fun setCheckState( checked: Boolean) {

            // The switch holds the state; this view keeps no copy of it.
            binding.switchButton.setChecked(checked)

    }


}
