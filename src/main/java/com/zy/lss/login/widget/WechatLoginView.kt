/*
 * Builds a horizontally centred block with a title and a WeChat icon for starting WeChat login.
 * The constructor first registers the app with the WeChat SDK, then adds both children. A click on
 * the icon goes on only if the host has set `checkPrivacyState` and the network is available. It
 * then calls `loginByWechat`, which sends a SendAuth request. This view does not receive WeChat's
 * response.
 */
package com.zy.lss.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zy.lss.base.R
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import unnamed.NetworkUtils
import unnamed.ToastHelper

/**
 * 微信登录
 */
class WechatLoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, marginTop: Int? = null
) : RelativeLayout(context, attrs) {

    /**
     * The host must set this to true once the user accepts the privacy policy. While it is false,
     * a click only shows a toast.
     */
    var checkPrivacyState = false
    private var wxApi: IWXAPI? = null
    private val titleView = TextView(context)
    private val wechatIcon = TextView(context)

    init {
        // 注册appId到微信app
        regToWx()
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // A null marginTop becomes 0.
            setMargins(0, marginTop ?: 0, 0, 0)
            addRule(CENTER_HORIZONTAL, TRUE)
        }
        //第三方登录提示
        with(titleView) {
            text = string(com.zy.lss.login.R.string.login_third_party)
            textSize = 12 .toFloat()
            setTextColor(color(R.color.color_84878D))
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                addRule(CENTER_HORIZONTAL, TRUE)
            }
        }
        // 微信
        with(wechatIcon) {
            background = drawable(R.drawable.icon_login_wechat)
            // Both children sit at the top and are centred horizontally. The icon is a 46dp square
            // placed 30dp down so it clears the title.
            layoutParams = LayoutParams(46f.idp(), 46f.idp()).apply {
                addRule(CENTER_HORIZONTAL, TRUE)
                setMargins(0, 30f.idp(), 0, 0)
            }
            setOnClickListener {
                if (checkPrivacyState) {
                    if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                        loginByWechat()
                    } else {
                        ToastHelper.showShort(com.zy.lss.login.R.string.toast_network_error)
                    }
                } else {
                    ToastHelper.showShort(com.zy.lss.login.R.string.auto_login_uncheck_privacy_toast)
                }
            }
        }

        addView(titleView)
        addView(wechatIcon)
    }

    // 将应用注册到微信APP中
    private fun regToWx() {
        // The third argument turns on the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WECHAT_APP_ID",
            true
        )
        // If WeChat is not installed, registration is skipped, but wxApi is still kept.
        if (wxApi?.isWXAppInstalled == false) {
            return
        }
        // 将应用的appId注册到微信
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 微信登录
     */
    fun loginByWechat() {
        var checkWXAppInstall = false
        if (wxApi == null || wxApi!!.isWXAppInstalled) {
            checkWXAppInstall = true
        }

        if (checkWXAppInstall) {
            val req = SendAuth.Req()
            // snsapi_userinfo asks for authorization of the user's profile. The state value comes
            // back with WeChat's response so that response can be matched to this request.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_login"
            wxApi?.sendReq(req)
        } else {
            ToastHelper.showShort(R.string.auto_login_uninstall_wx_toast)
        }
    }

    fun setTitle(title: String) {
        // Replaces the default third-party-login prompt set in init.
        titleView.text = title
    }
}
