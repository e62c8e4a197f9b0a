/*
 * Account-security screen that refreshes the user's security info, lets the user rebind their
 * phone or WeChat through a confirm dialog, and drives WeChat authorisation. onCreate registers
 * the WeChat API before anything can request it, and bindWechat relies on that registration. The
 * view model asks for a dialog or a WeChat binding through its uiChangeObservable events. Results
 * come back over LiveEventBus: a rebind event reloads the security info, and a successful
 * WechatLoginEvent hands its auth code to viewModel.wechatLogin.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.lss.base.event.RebindPhoneOrWechatEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineSettingsActivityLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineSettingsAccountViewModel
import unnamed.BR
import unnamed.LiveEventBus
import unnamed.Logger
import unnamed.WechatLoginEvent
import unnamed.ToastHelper

/**
 * 账号安全
 */
internal class MineSettingsAccountActivity : BaseActivity<MineSettingsActivityLayoutBinding,MineSettingsAccountViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mine_settings_account_activity_layout

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        // The coroutine waits until the activity reaches RESUMED, so the request starts only once
        // the screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            viewModel.getSecurityInfo()
        }
    }

    /**
     * Stays null until onCreate calls regToWx. While it is null, bindWechat quietly does nothing.
     */
    private var api:IWXAPI? = null

    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api?.run {
            // The app is registered only when WeChat is installed, but api is still assigned when
            // it is not. bindWechat can then show its own toast.
            if (isWXAppInstalled)
                registerApp("YOUR_WECHAT_APP_ID")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regToWx()
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.showResetDialog.observe(this, Observer {
            showRestDialog(it)
        })

        viewModel.uiChangeObservable.bindWechatEvent.observe(this, Observer {
            bindWechat()
        })

        //换绑手机和微信成功
        LiveEventBus.get(RebindPhoneOrWechatEvent::class.java).observe(this, Observer {
            viewModel.getSecurityInfo()
        })

        LiveEventBus.get(WechatLoginEvent::class.java).observe(this, Observer {
            Logger.e("BaseActivity", "WechatLoginSuccess errCode:${it.errCode}")
            // Only a successful authorisation passes its code to the view model; any other result is
            // just logged.
            if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                viewModel.wechatLogin(it.code)
            }

        })
    }


    /**
     * RESET_TYPE_PHONE means rebinding the phone; any other value is treated as rebinding WeChat.
     */
    private fun showRestDialog(flag : Int) {
        // The flag picks both title and message. For example, RESET_TYPE_PHONE gives the
        // reset-phone title with the current number as the message, and any other value gives the
        // WeChat title and hint.
        val title: String = if (flag == MineSettingsAccountViewModel.RESET_TYPE_PHONE) {
            R.string.mine_settings_reset_phone_title.string()
        } else {
            R.string.mine_settings_reset_wechat_title.string()
        }

        val message: String = if (flag == MineSettingsAccountViewModel.RESET_TYPE_PHONE){
            // If no phone is stored yet, the message is an empty string rather than null.
            viewModel.currentPhone.get() ?: ""
        } else {
            R.string.mine_settings_reset_wechat_hint.string()
        }

        ConfirmDialog()
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(com.zy.lss.basehabit.R.string.base_dialog_cancel.string())
            .setPositiveButton(R.string.mine_settings_reset.string()) { _, _ ->
                if (flag == MineSettingsAccountViewModel.RESET_TYPE_PHONE) viewModel.getOldPhoneCode() else bindWechat()
            }
            .create()
            .show(this)
    }

    /**绑定或者更换微信**/
    private fun bindWechat() {
        // run is inline, so this return exits bindWechat itself. No request is sent when WeChat is
        // missing.
        api?.run {
            if (!isWXAppInstalled) {
                ToastHelper.showShort(com.zy.lss.base.R.string.auto_login_uninstall_wx_toast)
                return
            }
        }
        val req = SendAuth.Req()
        // The auth result returns through WechatLoginEvent, and initViewObservable forwards its
        // code only when errCode is ERR_OK.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }
}
