/*
 * Drives the verification-code login screen and the WeChat login that can be started from it. The
 * layout binds `phoneNum` and `isChecked` two-way and fires the commands. `getCodeClick` validates
 * the input, then `requestCode` asks the model for a code and opens the code-entry screen.
 * `wechatLogin` trades a WeChat auth code for a `UserInfo` through the model, and `nextStep`
 * decides where the user goes next. Navigation the view must perform is posted as one-shot events
 * on `uiChangeObservable`, which the view observes.
 */
package com.zy.lss.login.ui.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.login.R
import com.zy.lss.login.repository.entity.GetCodeReq
import com.zy.lss.login.repository.model.LoginModel
import com.zy.lss.login.ui.InputCodeActivity
import com.zy.lss.login.ui.RegisterActivity
import unnamed.AppSession
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.HtmlUtils
import unnamed.Logger
import unnamed.ToastHelper

class VerificationCodeLoginViewModel : BaseViewModel<LoginModel>() {
    companion object {
        const val TAG = "VerificationCodeLoginViewModel"
    }

    val phoneNum = ObservableField<String>()
    var isChecked = ObservableBoolean(false)   // 隐私政策勾选状态

    val uiChangeObservable  = UiChangeEvents()


    /**
     * 接收验证码 按钮点击
     */
    val getCodeClick = BindingCommand<Unit> {
        val phone = phoneNum.get()
        // The checks run in order: privacy consent, then a blank number, then the number's format.
        // Only the first failing check shows a toast, and a request is sent only when all of them
        // pass.
        if (!isChecked.get()) {
            ToastHelper.showShort(string(R.string.auto_login_uncheck_privacy_toast))
        } else if (phone.isNullOrBlank()) {
            ToastHelper.showShort(string(R.string.login_input_phone))
        } else if (!HtmlUtils.isMobileSimple(phone)) {
            ToastHelper.showShort(string(R.string.login_phone_format_error))
        } else {
            requestCode(phone)
        }
    }

    /**
     * 账号登录
     */
    val accountLogin = BindingCommand<Unit> {
        // The typed number, possibly null, is handed to the view so the account-login screen can
        // start with it.
        uiChangeObservable.gotoAccountLogin.value = phoneNum.get()
    }

    /**
     * 隐私政策复选框状态变化
     */
    val checkState = BindingCommands.bindingConsumer<Boolean> {
        isChecked.set(it)
    }

    /**
     * 清空输入手机号码
     */
    val clearInputClick = BindingCommands.bindingAction {
        phoneNum.set("")
    }

    class UiChangeEvents {
        /**
         * 跳转绑定手机号页面
         */
        val gotoBindPhoneEvent = SingleLiveEvent<UserInfo>()

        /**
         * 跳转到主页
         */
        val gotoHome = SingleLiveEvent<Unit>()

        /**
         * 跳转到账号登录
         */
        val gotoAccountLogin = SingleLiveEvent<String>()
    }

    private fun nextStep(userInfo: UserInfo) {
        // The token is stored before the branching below, so it is saved on every route whenever
        // it is non-blank.
        if (!userInfo.token?.accessToken.isNullOrBlank()) {
            AppSession.setToken(userInfo.token?.accessToken!!)
        }
        // A missing phone number wins over a missing orgCode. For example, a user with a blank
        // phone and orgCode "A1" still goes to phone binding.
        if (userInfo.phoneNumber.isNullOrBlank()) {
            // 跳转绑定手机页
            uiChangeObservable.gotoBindPhoneEvent.value = userInfo
        } else {
            if (userInfo.orgCode.isNullOrBlank()) {
                startActivity(RegisterActivity::class.java)
            } else {
                // The user info is saved only on the route to the home screen.
                AppSession.setUserInfo(userInfo)
                uiChangeObservable.gotoHome.call()
            }
        }
    }

    private fun requestCode(phone: String) {
        launch({
            // The second lambda runs on failure and dismisses this dialog, so the dialog does not
            // stay up after an error.
            showDialog()
            // 请求验证码接口
            model.getPhoneCode(GetCodeReq(phone))
            dismissDialog()
            // This is reached only if getPhoneCode returns without throwing, so a failed request
            // never opens the code-entry screen.
            InputCodeActivity.startInputCodeActivity(1,phoneNum.get() ?: "")
        }, {
            dismissDialog()
        })
    }

    /**
     * 微信登录
     */
    fun wechatLogin(code: String?) {
        launch({
            showDialog()
            // A null code is sent as an empty string.
            val userInfo = model.wechatLogin(WechatLoginReq(code ?: ""))
            nextStep(userInfo)
            dismissDialog()
        }, {
            dismissDialog()
            Logger.e(TAG, "wechatLogin error:" + it.message)
        })
    }
}
