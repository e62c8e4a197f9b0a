/*
 * Whenever this receiver gets a broadcast, it creates a WeChat API handle and registers the app ID
 * with WeChat.
 */
package com.zaldaza.cloudclass.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 用于注册微信
 */
class WechatRegister : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val wxapi = WXAPIFactory.createWXAPI(context, null, false)
        wxapi.registerApp("YOUR_WECHAT_APP_ID")
    }
}
