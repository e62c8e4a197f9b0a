/*
 * Serves as the routed start screen and decides where a fresh launch goes. It quits at once when
 * it is not its task's root. Otherwise it first makes sure privacy consent exists, either already
 * stored or given through the dialog, which also runs default app init. Then it opens the main
 * screen when a non-blank saved access token exists, or account login when none does. Each route
 * calls finish(), so this screen does not stay behind the next one.
 */
package com.zy.lss.zdl.ui.welcome

import android.os.Bundle
import com.zaldaza.cloudclass.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.mine.ui.dialog.MinePrivacyAgreementDialog
import com.zy.lss.zdl.AppInitUtils
import com.zy.lss.zdl.databinding.WelcomeActivityBinding
import unnamed.AppSession
import unnamed.StringUtils

@Route(path = "/Main/WelcomeActivity")
class WelcomeActivity : BaseActivity<WelcomeActivityBinding, WelcomeViewModel>() {

    companion object {
        const val TAG = "WelcomeActivity"
        /**
         * 预登陆成功的code
         */
        const val PRE_LOGIN_SUCCESS_CODE = 7000
        /**
         * 预登陆失败code
         */
        const val PRE_LOGIN_GET_PHONE_FAILED = 7001
        /**
         * 预登陆超时时间 ms为单位
         */
        const val PRE_TIME_OUT = 1000

        /**
         * 初始化成功
         */
        const val INIT_SUCCESS_CODE = 8000

        /**
         * 初始化超时时间 ms为单位
         */
        const val INIT_TIME_OUT = 2000

    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.welcome_activity

    override fun initVariableId(): Int = 54

    override fun needToolBar() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-root instance closes without routing, so the screens already in its task stay as
        // they are instead of the flow restarting.
        if (!isTaskRoot) {
            finish()
            return
        }

        if (AppSession.isAgreePrivacy) {
            gotoLogin()
        } else {
            // Defaults are initialised before routing, so the next screen starts after that init;
            // until the callback runs, this screen stays open.
            MinePrivacyAgreementDialog.show(supportFragmentManager) {
                AppInitUtils.initDefault()
                gotoLogin()
            }
        }
    }

    /**
     * 进入主页
     */
    private fun gotoHome() {
        NavigatorManager.mainNavigator.startMainActivity()
        finish()
    }

    /**
     * 进入用户名密码登陆
     */
    private fun gotoAccountLogin() {
        NavigatorManager.loginNavigator.gotoAccountLoginActivity(true)
        finish()
    }

    /**
     * 进入登录
     */
    private fun gotoLogin() {
        if (hasToken()) {
            gotoHome()
        } else {
            gotoAccountLogin()
        }
    }

    /**
     * 判断是否有保存的token
     */
    private fun hasToken(): Boolean {
        val token = AppSession.userInfo?.token?.accessToken
        // A null anywhere in the chain, or a blank token such as "  ", counts as no session and
        // leads to account login.
        if (token == null || StringUtils.isBlank(token)) {
            return false
        }
        return true
    }
}
