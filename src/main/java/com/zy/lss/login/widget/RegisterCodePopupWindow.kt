/*
 * Full-screen popup that shows the register-code layout. The inflated binding is the content view,
 * and the bound dismiss command closes the popup.
 */
package com.zy.lss.login.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zy.lss.login.R
import com.zy.lss.login.databinding.RegisterCodePopupLayoutBinding
import unnamed.BindingCommands

class RegisterCodePopupWindow(context: Context) : PopupWindow(context) {
    val binding: RegisterCodePopupLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context) ,R.layout.register_code_popup_layout ,null ,false)

    /**
     * 点击关闭
     */
    val onDismissClickCommand = BindingCommands.bindingAction { dismiss() }

    init {
        // 默认宽高
        setBackgroundDrawable(ColorDrawable())
        // With MATCH_PARENT on both sides, the popup covers the whole window.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置视图
        contentView = binding.root
        // 外部不可触摸
        isOutsideTouchable = false
        // 设置可触摸
        isTouchable = true
        // 设置可以获取焦点
        isFocusable = true


        // With clipping off, the window may extend past the screen edges.
        isClippingEnabled = false

        // Property initializers run before init in declaration order, so both the binding and the
        // command already exist here.
        binding.onDismissClickCommand = onDismissClickCommand
    }
}
