/*
 * Drives the register screen: the code typed into registerCode is sent to LoginModel when
 * registerClick fires, with a progress dialog shown during the request. On success it stores the
 * returned token and user info in AppSession, broadcasts "login_success" on EventBus and opens the
 * main activity. A response whose status is not true is posted to showActivateDialogEvent for the
 * view to handle instead. Signals for the view pass through the SingleLiveEvents in
 * UiChangeObservable.
 */
package com.zy.lss.login.ui.viewModel

import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.login.repository.entity.BindClassCodeReq
import com.zy.lss.login.repository.entity.BindCodeReq
import com.zy.lss.login.repository.model.LoginModel
import unnamed.AppSession
import unnamed.BindingCommand
import unnamed.EventBus
import unnamed.bindingAction

class RegisterViewModel : BaseViewModel<LoginModel>() {

    /**
     * Events the view observes to open the register popup or the activation dialog, which receives
     * the returned UserInfo.
     */
    class UiChangeObservable {
        val showRegisterPopup = SingleLiveEvent<Unit>()
        val showActivateDialogEvent = SingleLiveEvent<UserInfo>()
    }

    val uiChangeObservable = UiChangeObservable()

    /**
     * 绑定码
     */
    val registerCode = ObservableField<String>()

    /**
     * 注册点击
     */
    val registerClick: BindingCommand<Unit> = bindingAction { bindClassCode() }

    /**
     * Clears the field to an empty string rather than null.
     */
    val clearRegisterCode: BindingCommand<Unit> = bindingAction { registerCode.set("") }

    val showRegisterPopup: BindingCommand<Unit> = bindingAction {
        uiChangeObservable.showRegisterPopup.call()
    }

    /**
     * 绑定机构code
     *
     */
    private fun bindOrgCode() {
        launch(this, {
            showDialog()
            val info = model.bindOrg(BindCodeReq(registerCode.get()))
            dismissDialog()
            // The !! throws if the response has no token or accessToken, before any session state
            // is written.
            AppSession.token = info.token?.accessToken!!
            AppSession.userInfo = info
            EventBus.getDefault().sendNoMsg("login_success")
            NavigatorManager.mainNavigator.startMainActivity()
        }, {
            // The failure block only closes the dialog, so the user stays on this screen.
            dismissDialog()
        })
    }

    /**
     * 绑定机构班级码
     *
     */
    fun bindClassCode(suitId: String = "") {
        launch(this, {
            showDialog()
            val info = model.bindClassCode(BindClassCodeReq(registerCode.get(), suitId))
            dismissDialog()
            // status is nullable, so null as well as false takes the activation branch.
            if (info.status == true) {
                AppSession.token = info.token?.accessToken!!
                AppSession.userInfo = info
                EventBus.getDefault().sendNoMsg("login_success")
                NavigatorManager.mainNavigator.startMainActivity()
            } else {
                uiChangeObservable.showActivateDialogEvent.value = info
            }
        }, {
            dismissDialog()
        })
    }
}
