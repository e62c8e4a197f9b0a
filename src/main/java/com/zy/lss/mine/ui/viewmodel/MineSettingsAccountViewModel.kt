/*
 * Backs the account settings screen. It loads security info through the model, shows it in the
 * observable phone and WeChat fields, and turns button commands into dialog events, navigation or
 * code requests. hasBindWechat is set only by updateView. It decides what the WeChat click does
 * and whether wechatLogin binds or changes the account, so it stays false until getSecurityInfo or
 * wechatLogin succeeds. Every coroutine shows a loading dialog first and dismisses it on both
 * success and error.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableField
import com.zy.lss.base.entity.SecurityInfo
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.base.extensions.formatPhone
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.protocol.MineToLoginProtocol
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.mine.ui.activity.MineSettingsCancellationActivity
import unnamed.AppSession
import unnamed.BindingCommands
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.ToastHelper

class MineSettingsAccountViewModel : BaseViewModel<MineModel>() {

    companion object {
        const val TAG = "MineSettingsAccountViewModel"

        /**
         * 重置类型 - 手机号
         */
        const val RESET_TYPE_PHONE = 1

        /**
         * 重置类型 - 密码
         */
        const val RESET_TYPE_PASSWORD = 2
    }

    /**
     * 是否已绑定微信
     */
    private var hasBindWechat = false

    /**
     * 界面观察
     */
    val uiChangeObservable = UiChangeObservable()

    /**
     * 手机号
     */
    val currentPhone = ObservableField<String>()

    /**
     * 微信
     */
    val currentWechatName = ObservableField<String>()

    /**
     * 手机号
     */
    val onResetPhoneClick = BindingCommands.bindingAction {
        // The view gets RESET_TYPE_PHONE through showResetDialog and decides which dialog to show.
        uiChangeObservable.showResetDialog.value = RESET_TYPE_PHONE
    }

    /**
     * 微信
     */
    val onResetWechatClick = BindingCommands.bindingAction {
        // Before any security info has loaded, hasBindWechat is false, so this fires
        // bindWechatEvent. Once bound, it posts RESET_TYPE_PASSWORD instead.
        if (hasBindWechat) {
            uiChangeObservable.showResetDialog.value = RESET_TYPE_PASSWORD
        } else {
            uiChangeObservable.bindWechatEvent.call()
        }
    }

    /**
     * 重置密码
     */
    val onResetPasswordClick =  BindingCommands.bindingAction {
        getResetPasswordCode()
    }

    /**
     * 注销
     */
    val onCancellationClick = BindingCommands.bindingAction {
        startActivity(MineSettingsCancellationActivity::class.java)
    }

    init {
        setTitleText(string(R.string.mine_settings_account))
    }

    /**
     * 获取重置密码验证码
     */
    private fun getResetPasswordCode() {
        // The code is requested for the session phone, or an empty string if there is no session
        // user. Type code 7 and the session user are then passed to the code input screen. If the
        // request throws, the error branch only closes the dialog and no navigation happens.
        launch(
            block = {
                showDialog()
                ServiceLocator().invoke(MineToLoginProtocol::class.java)
                    .getResetPasswordCode(AppSession.userInfo?.phoneNumber.orEmpty())
                NavigatorManager.getLoginNavigator().gotoInputCodeActivity(
                    7,
                    AppSession.userInfo,
                    AppSession.userInfo?.phoneNumber
                )
                dismissDialog()
            }, error = {
                dismissDialog()
            }
        )
    }

    /**
     * 响应UI变化的观察者
     */
    class UiChangeObservable {
        /**
         * Carries one of the RESET_TYPE constants to the view, while bindWechatEvent carries no
         * value.
         */
        val showResetDialog = SingleLiveEvent<Int>()
        val bindWechatEvent = SingleLiveEvent<Unit>()
    }

    /**
     * 绑定组件数据
     */
    private fun updateView(info: SecurityInfo) {
        // A null phone number stays null through the safe call, so the phone field is cleared.
        currentPhone.set(info.phoneNumber?.formatPhone())
        // A null, empty or whitespace-only open id counts as unbound. In that case the WeChat row
        // shows the bind label instead of a nickname.
        if (info.wechatOpenId.isNullOrBlank()) {
            hasBindWechat = false
            currentWechatName.set(string(R.string.mine_settings_bind))
        } else {
            hasBindWechat = true
            currentWechatName.set(info.wechatNickName)
        }
    }

    /**
     * 获取旧手机验证码
     */
    fun getOldPhoneCode() {
        // Same flow as getResetPasswordCode, but it requests the old-phone code and passes type
        // code 4. Navigation happens only if the request returns without error.
        launch(
            block = {
                showDialog()
                ServiceLocator().invoke(MineToLoginProtocol::class.java)
                    .getOldPhoneCode(AppSession.userInfo?.phoneNumber.orEmpty())
                NavigatorManager.getLoginNavigator().gotoInputCodeActivity(
                    4,
                    AppSession.userInfo,
                    AppSession.userInfo?.phoneNumber
                )
                dismissDialog()
            }, error = {
                dismissDialog()
            }
        )
    }

    /**
     * 获取隐私安全
     */
    fun getSecurityInfo() {
        // On success, updateView refreshes both rows and hasBindWechat. On error, only the phone
        // row is filled from the session user, and the WeChat state keeps its previous values.
        launch(
            block = {
                showDialog()
                val securityInfo = model.getSecurityInfo()

                updateView(securityInfo)
                dismissDialog()
            }, error = {
                currentPhone.set(AppSession.userInfo?.phoneNumber?.formatPhone())
                dismissDialog()
            }
        )
    }

    /**
     * 微信登录
     */
    fun wechatLogin(code: String?) {
        // A null code is sent as an empty string. For example, if hasBindWechat is false this
        // calls bindWechat, otherwise changeWechat. The returned info then goes through
        // updateView, so a later click sees the new binding state.
        launch(
            block = {
                showDialog()
                val info = when (hasBindWechat) {
                    false -> model.bindWechat(WechatLoginReq(code.orEmpty()))

                    else -> model.changeWechat(WechatLoginReq(code.orEmpty()))
                }
                ToastHelper.showShort(R.string.rebind_wechat_success)
                updateView(info)
                dismissDialog()
            }, error = {
                dismissDialog()
                Logger.e(TAG, "wechatLogin error:${it.message}")
            }
        )
    }

}
