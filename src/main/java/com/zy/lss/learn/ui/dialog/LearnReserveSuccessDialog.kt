/*
 * A dialog fragment that binds its layout to a shared dialog view model, closes itself when the OK
 * view is clicked and sets its window width each time it starts.
 */
package com.zy.lss.learn.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zy.lss.basehabit.base.BaseDialogFragment
import com.zy.lss.basehabit.base.SpaceDialogViewModel
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.learn.R
import com.zy.lss.learn.databinding.LearnDialogReserveLiveSuccessLayoutBinding
import unnamed.LearnBindingVariables
import unnamed.bindingAction
import unnamed.ClickCommandHelper

class LearnReserveSuccessDialog : BaseDialogFragment<LearnDialogReserveLiveSuccessLayoutBinding,
    SpaceDialogViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.learn_dialog_reserve_live_success_layout

    override fun initVariableId() = LearnBindingVariables.viewModel

    override fun initData() {
        super.initData()
        // Clicking the OK view only calls dismiss, so no result is passed back to whoever opened
        // the dialog.
        ClickCommandHelper.onClickCommand(binding.mTvOk, bindingAction {
            dismiss()
        }, true)
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart. When either is null, the width is left at
        // the layout default.
        val params = dialog?.window?.attributes

        if (params != null) {
            params.width = 270.idp()
            // Assigning the attributes back is what makes the window apply the changed width.
            dialog?.window?.attributes = params
        }
    }
}
