/*
 * Lets the user set a new password and submits it through LoginModel. saveClick first checks the
 * input with HtmlUtils.isPasswordEnable and shows a toast if it fails. If it passes, resetPassword
 * builds or updates the request, sends it, updates AppSession and broadcasts "login_success". With
 * resetType 3 the user then goes to the main activity; otherwise only a success toast appears.
 */
package com.zy.lss.login.ui.viewModel

import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.login.R
import com.zy.lss.login.repository.entity.ResetPasswordReq
import com.zy.lss.login.repository.model.LoginModel
import unnamed.AppSession
import unnamed.BindingCommand
import unnamed.EventBus
import unnamed.HtmlUtils
import unnamed.ToastHelper
import unnamed.bindingAction

/**
 *
 * @param resetPasswordReq ResetPasswordReq? 为空时按输入的密码新建请求
 * @param resetType Int 为 3 时重置后直接进入主页
 */
class ResetPasswordViewModel(
    private var resetPasswordReq: ResetPasswordReq?,
    private val resetType: Int
) : BaseViewModel<LoginModel>() {

    /**
     * 重置密码使用
     */
    val password = ObservableField<String>()

    /**
     * 保存
     */
    val saveClick: BindingCommand<Unit> = bindingAction {
        if (HtmlUtils.isPasswordEnable(password.get())) {
            resetPassword()
        } else {
            // A rejected password shows a different hint when resetType is 3 than for other reset
            // types.
            if (resetType == 3) {
                ToastHelper.showShort(R.string.login_reset_password_hint.string())
            } else {
                ToastHelper.showShort(R.string.reset_password_success_unqualified.string())
            }
        }
    }

    val clearPassword: BindingCommand<Unit> = bindingAction {
        password.set("")
    }

    /**
     * 重置密码
     */
    private fun resetPassword() {
        launch(this, {
            showDialog()
            // The request is created on the first save and then reused. Its password is
            // overwritten on every save, so a retry sends the latest input.
            if (resetPasswordReq == null) {
                resetPasswordReq = ResetPasswordReq(password.get())
            }
            resetPasswordReq?.password = password.get()
            val info: UserInfo = model.resetPassword(resetPasswordReq!!)
            // If the response has no token, the existing session token is kept, but userInfo is
            // replaced either way.
            if (!info.token?.accessToken.isNullOrBlank()) {
                AppSession.token = info.token?.accessToken!!
            }
            AppSession.userInfo = info
            EventBus.getDefault().sendNoMsg("login_success")
            if (resetType == 3) {
                NavigatorManager.mainNavigator.startMainActivity()
            } else {
                ToastHelper.showShort(R.string.reset_password_success.string())
            }
            // The dialog closes only after navigation or the toast; on the failure path the second
            // block closes it.
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

}
