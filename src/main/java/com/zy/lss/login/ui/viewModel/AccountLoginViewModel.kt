/*
 * View model for the phone-and-password login screen. Bound fields hold the phone number, the
 * password and the agreement checkbox. loginClick validates them in order, then calls the model's
 * account login in a coroutine behind a progress dialog. Results from both account and WeChat
 * login go through nextStep, which stores the access token and routes to phone binding, team
 * registration or the main screen. Screen-specific events reach the activity through
 * UiChangeObservable.
 */
package com.zy.lss.login.ui.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.login.R
import com.zy.lss.login.repository.entity.AccountLoginReq
import com.zy.lss.login.repository.model.LoginModel
import com.zy.lss.login.ui.RegisterActivity
import unnamed.EventBus
import unnamed.FlowDownloadConfig
import unnamed.HtmlUtils
import unnamed.Logger
import unnamed.ToastHelper
import unnamed.bindingAction
import unnamed.bindingConsumer

/**
 * A non-blank phone argument is used to prefill phoneNum in init.
 */
class AccountLoginViewModel(phone: String?) :
    BaseViewModel<LoginModel>() {
    //用户名的绑定
    val phoneNum = ObservableField<String>()

    val password = ObservableField<String>()

    var isChecked = ObservableBoolean(false)

    val uiChangeObservable = UiChangeObservable()

    /**
     * Mirrors the checkbox state pushed from the layout into isChecked.
     */
    val checkState = bindingConsumer<Boolean> {
        isChecked.set(it)
    }

    /**
     * The SingleLiveEvent fields deliver each event once to the observing activity.
     */
    class UiChangeObservable {
        val forgetPassword = SingleLiveEvent<Unit>()
        val gotoBindPhoneEvent = SingleLiveEvent<UserInfo>()
    }

    init {
        phone?.let {
            if (!it.isBlank())
                phoneNum.set(it)
        }
    }

    val clearInputPhoneClick = bindingAction {
        phoneNum.set("")
    }

    val clearInputPasswordClick = bindingAction {
        password.set("")
    }

    //登录
    val loginClick = bindingAction {
        // Checks run in order and stop at the first failure: agreement accepted, phone not blank,
        // phone format valid, then password not blank. For example, an unchecked box with empty
        // fields shows only the privacy toast.
        val userNameStr = phoneNum.get()
        val password = password.get()
        when {
            !isChecked.get() -> {
                ToastHelper.showShort(string(R.string.auto_login_uncheck_privacy_toast))
            }
            userNameStr == null || userNameStr.isBlank() -> {
                ToastHelper.showShort(string(R.string.login_input_phone))
            }
            !HtmlUtils.isMobileSimple(userNameStr) -> {
                ToastHelper.showShort(string(R.string.login_phone_format_error))
            }
            password == null || password.isBlank() -> {
                ToastHelper.showShort(string(R.string.login_input_password))
            }
            else -> {
                loginByAccount(
                    AccountLoginReq(
                        password = password,
                        phoneNumber = userNameStr
                    )
                )
            }
        }
    }
    val loginByCode = bindingAction {
        NavigatorManager.getLoginNavigator().gotoVerificationCodeLoginActivity()
    }

    val forgetPassword = bindingAction {
        uiChangeObservable.forgetPassword.call()
    }

    /**
     * On success the dialog is dismissed after nextStep has run; on failure the error lambda
     * dismisses it.
     */
    private fun loginByAccount(loginReq: AccountLoginReq) {
        launch({
            showDialog()
            val userInfo = model.accountLogin(loginReq)
            nextStep(userInfo)
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    private fun nextStep(userInfo: UserInfo) {
        // A missing or blank access token leaves FlowDownloadConfig.token unchanged. A non-blank
        // one is stored before routing, even when the user is then sent to bind a phone or to
        // register.
        userInfo.token?.accessToken?.let {
            if (!it.isBlank()) {
                FlowDownloadConfig.token = userInfo.token?.accessToken!!
            }
        }
        // Routing checks the phone number first, then orgCode. Only an account with both is saved
        // to FlowDownloadConfig.userInfo and sent to the main screen.
        if (userInfo.phoneNumber.isNullOrBlank()) {
            //账号没有手机号去绑定手机号
            uiChangeObservable.gotoBindPhoneEvent.value = userInfo
        } else if (userInfo.orgCode.isNullOrBlank()) {
            //账号没有团队去创建团队
            startActivity(RegisterActivity::class.java)
        } else {
            FlowDownloadConfig.userInfo = userInfo
            NavigatorManager.getMainNavigator().startMainActivity()
            // login_success lets every subscribed login screen finish itself.
            EventBus.getDefault().sendNoMsg("login_success")
        }
    }

    fun wechatLogin(code: String?) {
        launch({
            showDialog()
            // A null code is sent as an empty string.
            val userInfo = model.wechatLogin(WechatLoginReq(code ?: ""))
            nextStep(userInfo)
            dismissDialog()
        }, {
            dismissDialog()
            Logger.e("AuthLoginViewModel", "wechatLogin error:${it.message}")
        })
    }
}
