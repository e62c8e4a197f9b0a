/*
 * Receives WeChat SDK callbacks when WeChat returns to the app after a login authorization or
 * message share. On creation and on each new intent the intent is handed to an IWXAPI, which calls
 * back onReq or onResp. onResp posts auth results other than cancel or denial as a WxAuthResult on
 * LiveDataBus, shows a toast when the user cancels or denies, and finishes the activity after
 * every response.
 */
package com.zaldaza.cloudclass.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zaldaza.cloudclass.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.lss.basehabit.extensions.string
import unnamed.LiveDataBus
import unnamed.Logger
import unnamed.ToastHelper
import unnamed.WechatLoginEvent as WxAuthResult

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object


    /**
     * Null until onCreate creates it; onNewIntent skips handling while it is still null.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.run {
            // Exceptions from handling the intent are printed and swallowed, so no onResp runs and
            // the activity is not finished here.
            try {
                handleIntent(intent, this@WXEntryActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() calls see the new intent rather than
        // the launch intent.
        this.intent = intent
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Logger.d("WXEntryActivity", "WXEntryActivity req:$req")
    }

    override fun onResp(resp: BaseResp) {
        Logger.d("WXEntryActivity", "WXEntryActivity onResp:$resp")
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED,
                BaseResp.ErrCode.ERR_USER_CANCEL,
                -> {
                    ToastHelper.showShort(string(R.string.common_operate_cancel))
                }

                else -> {
                    // Every other error code, success included, is forwarded with the auth code so
                    // observers decide what to do.
                    LiveDataBus.get(WxAuthResult::class.java).value = WxAuthResult(
                        resp.code, resp.errCode
                    )
                }
            }
        } else {
            if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                //微信分享的回调
                when (resp.errCode) {
                    // Only cancel and denial show a toast; other share results go straight to
                    // finish().
                    BaseResp.ErrCode.ERR_USER_CANCEL,
                    BaseResp.ErrCode.ERR_AUTH_DENIED,
                    -> {
                        ToastHelper.showShort(string(R.string.common_share_cancel))
                    }
                }
            }
        }
        // Runs for every response type, so the activity closes after any callback.
        finish()
    }


}
