/*
 * Runs the token-based and WeChat login flows and decides where the signed-in user goes next. Each
 * public method calls LoginModel inside launch while a loading dialog is shown, then passes the
 * returned UserInfo to nextStep. nextStep stores the access token and routes the user to phone
 * binding, registration or home. The screen learns the route only by observing the single-shot
 * events in UiChangeObservable.
 */
package com.zy.lss.login.ui.viewModel

import com.zy.lss.base.entity.UserInfo
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.login.repository.entity.AuthLoginReq
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.login.repository.model.LoginModel
import com.zy.lss.login.ui.RegisterActivity
import unnamed.AppSession
import unnamed.LoadingDialog
import unnamed.Logger

class AuthLoginViewModel : BaseViewModel<LoginModel>() {
    companion object {
        const val TAG = "AuthLoginViewModel"
    }
    class UiChangeObservable {
        val gotoBindPhoneEvent = SingleLiveEvent<UserInfo>()
        val gotoHome = SingleLiveEvent<Unit>()
        val gotoCodeLogin = SingleLiveEvent<Unit>()
        val gotoRegister = SingleLiveEvent<Unit>()
    }

    val uiChangeObservable = UiChangeObservable()

    /**
     * Check order matters: a missing phone number wins over a missing orgCode. Only a user with
     * both is saved through setUserInfo before going home. useEvent true signals gotoRegister;
     * false starts RegisterActivity directly.
     */
    private fun nextStep(info: UserInfo, useEvent: Boolean) {
        // The token is stored before routing, so it is set even when the user is sent to bind a
        // phone.
        if (!info.token?.accessToken.isNullOrBlank())
            AppSession.setToken(info.token?.accessToken!!)
        when {
            info.phoneNumber.isNullOrBlank() -> uiChangeObservable.gotoBindPhoneEvent.value = info
            info.orgCode.isNullOrBlank() -> {
                if (useEvent) uiChangeObservable.gotoRegister.call() else startActivity(RegisterActivity::class.java)
            }
            else -> {
                AppSession.setUserInfo(info)
                uiChangeObservable.gotoHome.call()
            }
        }
    }

    fun authLogin(token: String?) {
        launch({
            LoadingDialog.show()
            val req = AuthLoginReq(token ?: "")
            val info = model.authLogin(req)
            LoadingDialog.dismiss()
            nextStep(info, true)
        }, {
            Logger.e(TAG, "authLogin error:${it.message}")
            LoadingDialog.dismiss()
            // A failed auth login falls back to code login.
            uiChangeObservable.gotoCodeLogin.call()
        })
    }

    fun wechatLogin(code: String?) {
        launch({
            LoadingDialog.show()
            val req = WechatLoginReq(code ?: "")
            val info = model.wechatLogin(req)
            LoadingDialog.dismiss()
            nextStep(info, false)
        }, {
            // WeChat failures only log and close the dialog; no navigation event is emitted.
            Logger.e(TAG, "wechatLogin error:${it.message}")
            LoadingDialog.dismiss()
        })
    }
}
