/*
 * Account-cancellation screen whose only logic is a confirmation step. The view model fires
 * showCancelDialog, and the activity shows a titled warning dialog. Only the positive button calls
 * viewModel.cancellationAccount, so the account request never runs without that confirmation.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineSettingsCancellationActivityLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationViewModel
import unnamed.BR

internal class MineSettingsCancellationActivity : BaseActivity<MineSettingsCancellationActivityLayoutBinding,MineSettingsCancellationViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.mine_settings_cancellation_activity_layout

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        // A fresh ConfirmDialog is built for each emission. Each time the event fires, the user
        // sees a new dialog.
        viewModel.uiChangeObservable.showCancelDialog.observe(this, Observer {
            ConfirmDialog()
                .setTitle(R.string.mine_cancellation_dialog_title.string())
                .setMessage(R.string.mine_cancellation_dialog_message.string())
                .setNegativeButton(com.zy.lss.basehabit.R.string.base_dialog_cancel.string())
                .setPositiveButton("${com.zy.lss.basehabit.R.string.base_dialog_sure.string()}") { dialog, which ->
                    viewModel.cancellationAccount()
                }
                .create()
                .show(this)
        })
    }
}
