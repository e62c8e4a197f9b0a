/*
 * Drives the screen shown after account cancellation. The init block sets the title and hides the
 * left icon. Both onBackClick and gotoLoginPage lead to login screens, always passing true.
 * gotoLoginPage opens verification-code login when model.needHide() or
 * AppSession.authLoginOverMax() is true, and auth login otherwise. If that check throws, it also
 * falls back to verification-code login.
 */
package com.zy.lss.mine.ui.viewmodel

import android.view.View
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.model.MineModel
import unnamed.AppSession
import unnamed.BindingCommands

/**
 * 登录注销成功
 */
class MineSettingsCancellationSuccessViewModel :
    BaseViewModel<MineModel>() {

    /**
     * 返回
     */
    val onBackClick = BindingCommands.bindingAction {
        NavigatorManager.getLoginNavigator().gotoAccountLoginActivity(true)
    }

    init {
        setTitleText(string(R.string.mine_cancellation_title))
        setLeftIconVisible(View.GONE)
    }

    /**
     * 登录
     */
    fun gotoLoginPage() {
        launch(
            block = {
                showDialog()
                if (model.needHide() || AppSession.authLoginOverMax()) {
                    NavigatorManager.getLoginNavigator().gotoVerificationCodeLoginActivity(true)
                } else {
                    NavigatorManager.getLoginNavigator().gotoAuthLoginActivity(true)
                }
                dismissDialog()
            }, error = {
                dismissDialog()
                NavigatorManager.getLoginNavigator().gotoVerificationCodeLoginActivity(true)
            }
        )
    }
}
