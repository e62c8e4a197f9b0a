/*
 * Asks the user to accept or decline the privacy agreement in a frameless dialog that the back key
 * or an outside tap cannot dismiss. The click handlers bound in initData are the only way out.
 * Accepting runs the caller's callback, records the agreement in PrivacySettings and closes the
 * dialog, while declining ends the app. show() is the only place the callback is set.
 */
package com.zy.lss.mine.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zy.lss.basehabit.base.BaseDialogFragment
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.mine.BR
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MinePrivacyAgreementDialogLayoutBinding
import com.zy.lss.mine.ui.dialog.viewmodel.MinePrivacyAgreementViewModel
import kotlin.system.exitProcess
import unnamed.BindingCommands
import unnamed.ClickCommandHelper
import unnamed.PrivacySettings

class MinePrivacyAgreementDialog :
    BaseDialogFragment<MinePrivacyAgreementDialogLayoutBinding, MinePrivacyAgreementViewModel>() {

    private var agreeCallback: (() -> Unit)? = null

    private fun setAgreeCallback(callback: () -> Unit) {
        this.agreeCallback = callback
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.mine_privacy_agreement_dialog_layout

    override fun initData() {
        super.initData()
        // The caller's callback is invoked before the agreement is recorded and before the dialog
        // is dismissed.
        ClickCommandHelper.onClickCommand(binding.firstText, BindingCommands.bindingAction {
            agreeCallback?.invoke()
            PrivacySettings.setAgreePrivacy(true)
            dismissAllowingStateLoss()
        })
        // Declining closes every activity and terminates the process
        ClickCommandHelper.onClickCommand(binding.thirdText, BindingCommands.bindingAction {
            ActivityUtil.instance.finishAllActivities()
            exitProcess(0)
        })
    }

    override fun initVariableId() = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before DialogFragment builds its dialog,
        // which happens after onCreate.
        setStyle(STYLE_NO_FRAME, R.style.LoginAgreementDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let {
            it.width = idp(270)
            dialog?.window?.attributes = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without these two calls, the back key or a tap outside could close the dialog before
        // either choice is made.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        fun show(manager: FragmentManager, agreeCallback: () -> Unit) {
            val dialog = MinePrivacyAgreementDialog()
            dialog.setAgreeCallback(agreeCallback)
            dialog.show(manager, "MinePrivacyAgreementDialog")
        }
    }
}
