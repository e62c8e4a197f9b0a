package com.baijiayun.livebase.widgets.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView

class NoteDialog : BaseDialogFragment() {
    lateinit var tvMainText: TextView

    lateinit var tvNegative: StateTextView

    lateinit var tvPositive: StateTextView

    lateinit var checkbox: CheckBox

    var mainText: String = ""

    var assistantText: String = ""


    var negativeText: String = ""

    var positiveText: String = ""


    @ColorInt
    var positiveTextColor = 0

    @ColorInt
    var negativeTextColor = 0

    @ColorInt
    var mainTextColor = 0

    @ColorInt
    var assistantTextColor = 0

    var hideCheckBox = false

    var hideAssistantText = false

    var hideNegativeButton = false

    var width: Int = 464.getDp()

    var height: Int = 190.getDp()

    var dimAmount: Float = 0f

    var onNegativeClickListener: OnClickListener? = null

    var onPositiveClickListener: OnClickListener? = null

    var positiveBackgroundDrawable: Drawable? = null

    var negativeBackgroundDrawable: Drawable? = null

    interface OnClickListener {
        fun onClick(dialog: NoteDialog, checked: Boolean? = null)
    }

    fun setText(text: String) {
        positiveText = text
        if (!TextUtils.isEmpty(text) && this::tvPositive.isInitialized) {
            tvPositive.text = text
        }
    }


    override fun getLayoutId() = R.layout.bjysc_dialog_note

    override fun init(bundle: Bundle?, savedInstanceState: Bundle?) {
        tvMainText = `$`.id(R.id.tvMainText).view()
        tvNegative = `$`.id(R.id.tvNegative).view()
        tvPositive = `$`.id(R.id.tvPositive).view()
        checkbox = `$`.id(R.id.checkbox).view()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        context?.let { context ->
            val drawable = DrawableBuilder().solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context, R.attr.base_theme_window_bg_color
                )
            )
                .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(1.getDp())
                .strokeColor(ContextCompat.getColor(context, R.color.bjysc_bg_stroke_10))
                .build()
            dialog?.window?.setBackgroundDrawable(drawable)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        hideTitleBar()
        tvNegative.setOnClickListener {
            onNegativeClickListener?.onClick(this)
            dismissAllowingStateLoss()
        }
        tvPositive.setOnClickListener {
            onPositiveClickListener?.onClick(this, checkbox.isChecked)
            dismissAllowingStateLoss()
        }


        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.text = negativeText
        }

        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.text = positiveText
        }

        if (negativeTextColor != 0) {
            tvNegative.setTextColor(negativeTextColor)
        }

        if (positiveTextColor != 0) {
            tvPositive.setTextColor(positiveTextColor)
        }

        if (hideCheckBox) {
            checkbox.buttonDrawable = null
        }

        if (hideAssistantText) {
            checkbox.visibility = View.GONE
        }

        if (hideNegativeButton) {
            tvNegative.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mainText)) {
            tvMainText.text = mainText
        }

        if (!TextUtils.isEmpty(assistantText)) {
            checkbox.text = assistantText
        }

        if (mainTextColor != 0) {
            tvMainText.setTextColor(mainTextColor)
        }

        if (assistantTextColor != 0) {
            checkbox.setTextColor(assistantTextColor)
        }

        positiveBackgroundDrawable?.let {
            tvPositive.background = it
        }

        negativeBackgroundDrawable?.let {
            tvNegative.background = it
        }

    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = width
        windowParams.height = height
        windowParams.gravity = Gravity.CENTER
        if (dimAmount != 0f) {
            windowParams.dimAmount = dimAmount
        }
    }
}
