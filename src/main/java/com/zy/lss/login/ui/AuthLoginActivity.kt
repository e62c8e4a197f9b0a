/*
 * Runs a one-tap operator login on the JVerification SDK, with a custom WeChat button and a link
 * to code login, and routes each outcome to the next screen. initData shows a dialog and, once the
 * activity is resumed, calls loginAuth. loginAuth builds and registers the UI config, then starts
 * the SDK with a page-event listener and a result callback. Page events keep a privacy flag,
 * shared with the WeChat view, in step with the checkbox. A success token goes to the view model,
 * whose events, observed in initViewObservable, navigate onward; onDestroy clears the custom
 * views, destroys the SDK and unregisters the event bus.
 */
package com.zy.lss.login.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.base.FixQFinishLeakActivity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.R as BaseHabitR
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.login.R
import com.zy.lss.login.databinding.AuthLoginActivityBinding
import com.zy.lss.login.ui.viewModel.AuthLoginViewModel
import com.zy.lss.login.widget.WechatLoginView

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay

import unnamed.BR
import unnamed.DateUtils
import unnamed.EventBus
import unnamed.KeyValueStore
import unnamed.LiveDataBus
import unnamed.LoadingDialog
import unnamed.Logger
import unnamed.ToastHelper
import unnamed.WechatLoginEvent

@Route(path = "/module_login/AuthLoginActivity")
class AuthLoginActivity : FixQFinishLeakActivity<AuthLoginActivityBinding, AuthLoginViewModel>() {

    companion object {
        const val TAG = "AuthLoginActivity"
    }

    /**
     * Mirrors the SDK privacy checkbox through page events 6 and 7, and is read by the WeChat
     * button handler. It starts false to match setPrivacyState(false).
     */
    private var isCheckPrivacy = false
    /**
     * Set only by page event 8. Failure results show a toast and dismiss the loading dialog only
     * when this is true.
     */
    private var clickAuthLogin = false
    /**
     * Kept so onDestroy can clear the custom views the config holds.
     */
    private var jVerifyUIConfig: JVerifyUIConfig? = null

    /**
     * Read once, on first access. A missing intent or extra yields false.
     */
    private val closeOtherPage by lazy {
        intent?.getBooleanExtra("params_close_other_page", false) ?: false
    }

    private fun dismissAutoLogin() {
        JVerificationInterface.dismissLoginAuthActivity(false) { _, _ -> }
    }

    /**
     * Closes the SDK auth page before this activity, because isAutoFinish is false and the SDK
     * page is not closed on its own. Every exit except the 6002 cancel goes through here.
     */
    fun finisPage() {
        dismissAutoLogin()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initData, so the SDK page is started only after the other activities are
        // asked to finish.
        if (closeOtherPage) {
            ActivityUtil.finishAllActivitiesExceptNewest()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.auth_login_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Every exit, including finisPage and the 6002 cancel, plays the slide-out-to-bottom
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(BaseR.anim.base_activity_stay, BaseR.anim.base_activity_out_bottom)
    }

    override fun initData() {
        super.initData()
        showDialog()
        // The SDK is started only once the activity is resumed, and after one more suspension
        // through delay(1), so loginAuth runs with the activity in the foreground.
        lifecycleScope.launchWhenResumed {
            delay(1)
            loginAuth()
        }
    }

    /**
     * A new list is built on each access, in display order. The first entry has an empty name and
     * URL and carries only its third argument. The second links the user agreement, and the third
     * links the privacy agreement with its own third argument.
     */
    private val privacyList: List<PrivacyBean>
        get() {
            val privacies: MutableList<PrivacyBean> = mutableListOf()
            privacies.add(
                PrivacyBean(
                    "",
                    "",
                    string(R.string.auto_login_privacy_hint_center)
                )
            )
            privacies.add(
                PrivacyBean(
                    string(BaseR.string.auto_login_privacy_hint_user),
                    "https://static.app.example/agreement/userAgreement.html",
                    ""
                )
            )
            privacies.add(
                PrivacyBean(
                    string(BaseR.string.auto_login_privacy_hint_intimity),
                    "https://static.app.example/agreement/privacyAgreement.html",
                    string(R.string.auto_login_privacy_hint_and)
                )
            )
            return privacies
        }

    /**
     * A 44dp back icon built on the application context. It is passed to setPrivacyNavReturnBtn
     * for the SDK's agreement web pages.
     */
    private val webBackView: View
        get() {
            val btnBack = AppCompatImageView(BaseApplication.instance)
            btnBack.setBackgroundResource(BaseHabitR.drawable.common_ic_back_black)
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.width = 44f.idp()
            layoutParams.height = 44f.idp()
            btnBack.layoutParams = layoutParams
            return WeakReference(btnBack).get()!!
        }

    /**
     * A new toast is built on each access, from the same string the WeChat button shows when the
     * box is unchecked.
     */
    private val checkPrivacyToast: Toast
        get() = ToastHelper.getToast(string(R.string.auto_login_uncheck_privacy_toast), 0)

    /**
     * A black 14sp text centred horizontally, with 20dp padding and a 339dp top margin. Tapping it
     * opens code login without closing this page.
     */
    private val otherLoginView: View
        get() {
            val textView = TextView(BaseApplication.instance)
            textView.text = string(R.string.login_other_phone)
            textView.textSize = 14f
            val padding = 20f.idp()
            textView.setPadding(padding, padding, padding, padding)
            textView.setTextColor(color(BaseR.color.color_000000))
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            lp.setMargins(0, 339f.idp(), 0, 0)
            textView.layoutParams = lp
            return textView
        }

    /**
     * With finish false the user can come back to this page; with true, both the SDK page and this
     * activity close.
     */
    private fun gotoCodeLogin(finish: Boolean) {
        NavigatorManager.loginNavigator.gotoVerificationCodeLoginActivity(false)
        if (finish) {
            finisPage()
        }
    }

    /**
     * The WeChat view is created before the config so the page-event listener below can update its
     * checkPrivacyState.
     */
    private fun loginAuth() {
        // 自定义微信登录按钮
        val wechatLoginView = WechatLoginView(BaseApplication.instance, null, 423f.idp())
        // 自定义一键登录界面 UI
        val uiConfig = JVerifyUIConfig.Builder()
            .setPrivacyNameAndUrlBeanList(privacyList) //设置网页协议
            .setAuthBGImgPath("icon_auth_login_background") //设置授权登录界面背景图
            .setStatusBarDarkMode(true) //状态栏图标深色
            .setStatusBarTransparent(true) //状态栏透明
            .setNavHidden(true)
            .setLogoImgPath("icon_logo") //设置logo
            .setLogoWidth(50)
            .setLogoHeight(50)
            .setLogoOffsetY(94)
            .setNumberColor(color(BaseR.color.color_303133))
            .setNumberSize(28)
            .setNumberTextBold(true)
            .setNumFieldOffsetY(178)
            .setSloganTextColor(color(BaseR.color.color_84878D))
            .setSloganTextSize(14)
            .setLogBtnOffsetY(279)
            .setLogBtnWidth(315)
            .setLogBtnTextSize(16)
            .setLogBtnHeight(46)
            .setLogBtnImgPath("shape_color_4b7dfd_corner_25") //设置登录按钮
            .setPrivacyOffsetX(20)
            .setPrivacyOffsetY(40)
            .setPrivacyText(string(R.string.auto_login_privacy_hint_head), "") //设置协议前缀
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyStatusBarColorWithNav(true)
            .setPrivacyNavColor(color(BaseR.color.color_FFFFFF))
            .setPrivacyNavTitleTextColor(color(BaseR.color.color_303133))
            .setPrivacyStatusBarDarkMode(true)
            .setPrivacyNavReturnBtn(webBackView) //设置返回图标
            .setPrivacyState(false)
            .setPrivacyCheckboxSize(15)
            .setAppPrivacyColor(
                color(BaseR.color.color_84878D),
                color(BaseR.color.color_276FFD)
            )
            .setPrivacyTextSize(12)
            .setPrivacyOffsetY(53)
            .setPrivacyOffsetX(20)
            .setLoadingView(View(applicationContext), null) //设置loading
            .setCheckedImgPath("icon_privacy_checked_nopadding") //设置勾选时的图片
            .setUncheckedImgPath("icon_privacy_uncheck_nopadding") //设置不勾选时的图片
            .enableHintToast(true, checkPrivacyToast) //设置未勾选提示
            .addCustomView(otherLoginView, false) { _, _ -> gotoCodeLogin(false) }
            .addCustomView(
                wechatLoginView,
                false
            ) { context: Context?, view: View? ->
                if (!isCheckPrivacy || view !is WechatLoginView) {
                    // The view type check also lets the else branch call loginByWechat on a
                    // WechatLoginView.
                    ToastHelper.showShort(string(R.string.auto_login_uncheck_privacy_toast))
                } else {
                    view.loginByWechat()
                }
            }
            .build()
        // The config is stored before the SDK call so that onDestroy can always reach it.
        jVerifyUIConfig = uiConfig
        JVerificationInterface.setCustomUIWithConfig(uiConfig)
        // 添加一键授权回调，唤起登录授权界面
        val authPageEventListener: AuthPageEventListener = object : AuthPageEventListener {
            override fun onEvent(cmd: Int, msg: String) {
                Logger.d(
                    TAG, "loginAuth: onEvent cmd:$cmd, message=$msg"
                )
                // Only commands 1, 2, 6, 7 and 8 are handled; any other command is only logged.
                when (cmd) {
                    1 -> LoadingDialog.dismiss()

                    2 -> {
                        dismissDialog()
                        LoadingDialog.dismiss()
                    }

                    6 -> {
                        // Both the activity flag and the WeChat view are updated, because the
                        // click handler and the view each check the state.
                        isCheckPrivacy = true
                        wechatLoginView.checkPrivacyState = true
                    }

                    7 -> {
                        isCheckPrivacy = false
                        wechatLoginView.checkPrivacyState = false
                    }

                    8 -> {
                        LoadingDialog.show()
                        clickAuthLogin = true
                    }
                }
            }
        }
        val settings = LoginSettings()
        // The SDK page stays open after a result, so this activity closes it itself through
        // finisPage.
        settings.isAutoFinish = false
        //设置超时时间，单位 ms
        settings.timeout = 3000
        settings.authPageEventListener = authPageEventListener
        JVerificationInterface.loginAuth(
            this, settings
        ) { code, content, operator ->
            Logger.d(
                TAG,
                "loginAuth: onResult code:$code, message=$content, operator=$operator"
            )
            // On success (6000) the daily counter is bumped before content is handed to
            // viewModel.authLogin.
            when (code) {
                //成功
                6000 -> {
                    updateAuthLoginTimes()
                    viewModel.authLogin(content)
                }

                //取消登录
                6002 -> finish()

                else -> {
                    // For example, code 2003 after the user tapped login dismisses the loading
                    // dialog, shows the network toast, then opens code login and closes this page.
                    // The same code before any tap skips the toast and only switches to code
                    // login.
                    if (clickAuthLogin) {
                        LoadingDialog.dismiss()
                        when (code) {
                            //网络错误
                            2003, 2005 -> ToastHelper.showShort(string(R.string.toast_network_error))
                            //已达一机一户最高限制
                            1006 -> ToastHelper.showShort(string(R.string.toast_auth_beyond_limit))
                            else -> ToastHelper.showShort(string(R.string.toast_auth_login_retry))
                        }
                    }
                    //发生其他错误，跳转到验证码登录页
                    gotoCodeLogin(true)
                }
            }
        }
    }

    /**
     * Counts successful one-tap logins per day under the current-date key. The first success of a
     * day stores 1 and the second stores 2. Nothing here removes old keys.
     */
    private fun updateAuthLoginTimes() {
        val key = DateUtils.getCurrentDate()
        val times = KeyValueStore.instance.getInt(key, 0) + 1
        KeyValueStore.instance.put(key, times)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.uiChangeObservable.gotoBindPhoneEvent.observe(this) {
            // This page stays open, so the user can return to it from the bind-phone screen.
            InputPhoneActivity.startInputPhoneActivity(
                2,
                it
            )
        }
        viewModel.uiChangeObservable.gotoHome.observe(this) {
            // Main is started first, and delay(1) lets that start happen before this page and the
            // SDK page close.
            lifecycleScope.launchWhenCreated({
                NavigatorManager.mainNavigator.startMainActivity()
                delay(1)
                finisPage()
            })
        }
        viewModel.uiChangeObservable.gotoCodeLogin.observe(this) {
            gotoCodeLogin(true)
        }
        viewModel.uiChangeObservable.gotoRegister.observe(this) {
            // Registration is started before finisPage closes this page and the SDK page.
            RegisterActivity.startRegisterActivity(this, true)
            finisPage()
        }
        LiveDataBus.get(WechatLoginEvent::class.java)
            .observe(this) { event: WechatLoginEvent ->
                Logger.e(
                    TAG, "WechatLoginSuccess code:${event.code} errCode:${event.errCode}"
                )
                // Only a successful authorisation leads to a WeChat login; any other code is only
                // logged.
                when (event.errCode) {
                    // Only ERR_OK passes event.code to viewModel.wechatLogin.
                    BaseResp.ErrCode.ERR_OK -> {
                        viewModel.wechatLogin(event.code)
                    }
                }
            }

        // A "login_success" event from elsewhere closes this page and the SDK page. The
        // registration is removed in onDestroy.
        EventBus.getDefault().register(this, "login_success") {
            finisPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
        LoadingDialog.dismiss()
        // The custom views are cleared before the reference is dropped and the SDK is destroyed.
        jVerifyUIConfig?.customViews?.clear()
        jVerifyUIConfig = null
        JVerificationInterface.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun needToolBar(): Boolean {
        return false
    }

    override fun needDefaultView(): Boolean {
        return false
    }
}
