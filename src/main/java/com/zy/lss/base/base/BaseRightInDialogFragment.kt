/*
 * Base dialog fragment shown as a full-screen, transparent window pinned to the right edge, which
 * closes when its root view is tapped. onCreate applies a full-screen, no-title theme.
 * onCreateView sets the window animation before the base view is built. onStart runs once the
 * dialog window exists, then clears its background and stretches it to fill the parent.
 */
package com.zy.lss.base.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.zy.lss.base.R
import com.zy.lss.basehabit.base.BaseDialogFragment
import com.zy.lss.basehabit.base.BaseDialogViewModel
import com.zy.lss.basehabit.extensions.drawable

/**
 * 向右滑动的dialogFragment
 */
abstract class BaseRightInDialogFragment<V : ViewDataBinding, VM : BaseDialogViewModel<*>> :
    BaseDialogFragment<V, VM>() {
    override fun initData() {
        super.initData()
        // The root covers the whole window, so a tap anywhere that no child consumes closes the
        // dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        isCancelable = true //点空白处消失
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setWindowAnimations(R.style.DialogFragmentAnimation)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(drawable(R.color.color_transparency))
        // If there is no dialog or window, this returns early and the default layout is kept.
        val lp: WindowManager.LayoutParams = dialog?.window?.attributes ?: return
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        // FILL_VERTICAL together with END keeps the content flush right at full height.
        lp.gravity = Gravity.END or Gravity.FILL_VERTICAL //位置居右
        dialog?.window?.attributes = lp
    }
}
