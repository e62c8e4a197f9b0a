/*
 * Starts app-wide services only in the main process. It also registers the login callbacks and
 * shows at most one forced-logout dialog at a time. onCreate compares the current process name
 * with the package name and runs init only when they match. init sets up logging, hosts, routing,
 * toast and refresh defaults, and login handling, then the SDKs that need privacy consent, then
 * cache directories. The login callback reports the user as logged in while the session token is
 * non-blank. It clears session data in the background and sends forced logouts to
 * showLogoutDialog, which uses a synchronized, volatile flag that is reset when the dialog is
 * dismissed.
 */
package com.zy.lss.zdl

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.zaldaza.cloudclass.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.basehabit.widget.refresh.CommonRefreshHeader
import com.zy.lss.live.utils.VideoDownloadUtils
import com.zy.lss.zdl.security.RuntimeSecurity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppConfig
import unnamed.AppScope
import unnamed.AppSession
import unnamed.BadgeManager
import unnamed.CacheDirUtils
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.LoginManager
import unnamed.ToastHelper

class AppApplication : BaseApplication() {

    @Volatile
    private var logoutDialogShowing = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs right after the base context is attached, so it happens before onCreate and
        // before any step in init.
        RuntimeSecurity.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        val processName = getCurProcessName(this)
        // If no running process matches this pid, the name is null and the comparison fails. That
        // process, like any secondary process, skips init entirely.
        if (applicationInfo.packageName == processName) {
            //主进程
            init()
        }
    }

    /**
     * Scans the running app processes for this pid and returns null when no entry matches.
     */
    private fun getCurProcessName(context: Context): String? {
        val pid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    private fun init() {
        initLeakCanary()
        Logger.init(AppConfig.isOpenLog)
        AppInitUtils.initHost()

        ARouter.init(this)
        ToastHelper.setGravity(Gravity.CENTER, 0, 0)
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CommonRefreshHeader(context) }

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // Login handling is registered whether or not privacy has been agreed, so token checks and
        // forced logout work from the first launch.
        initLogin()

        // Without privacy consent, the SDK setup in initDefault is skipped for the whole of this
        // launch.
        if (AppSession.isAgreePrivacy()) {
            AppInitUtils.initDefault()
        }
        CacheDirUtils.initCacheDir(this)
    }

    private fun initLogin() {
        LoginManager.getInstance().init(this, object : LoginCallback {
            override fun isLogin(applicationContext: Context): Boolean {
                // An empty or whitespace-only token counts as logged out.
                return !AppSession.token.isBlank()
            }

            override fun clearLoginStatus(applicationContext: Context) {
                // Download cancellation and badge clearing run first in AppScope. The user data is
                // cleared on the IO dispatcher only after a one-second delay, so the caller is
                // never blocked.
                AppScope.safeLaunch {
                    //清除数据
                    VideoDownloadUtils.cancelAllDownloadTask()
                    BadgeManager.clearBadger(BaseApplication.getInstance())
                    withContext(CoroutineDispatchers.IO) {
                        delay(1000)
                        AppSession.clearUserData()
                    }
                }
            }

            override fun login(applicationContext: Context, code: Int) {
                showLogoutDialog(code)
            }

        })
    }

    private  fun initLeakCanary(){
    }

    /**
     * Synchronizing the check and set of the volatile flag means concurrent logout signals open
     * only one dialog.
     */
    @Synchronized
    private fun showLogoutDialog(code: Int) {
        if (logoutDialogShowing) {
            return
        }
        val activity = ActivityUtil.topActivity
        // When there is no top activity, or it is not a FragmentActivity, nothing is shown. The
        // flag stays false, so a later signal can try again.
        if (activity != null && activity is FragmentActivity) {
            logoutDialogShowing = true
            val title: String
            val message: String
            // For example, code 4012 picks the invalid-token texts, while 4011 and every other
            // code use the kicked-token texts.
            when (code) {
                4011 -> {
                    title = string(R.string.base_kicked_token_title)
                    message = string(R.string.base_kicked_token_message)
                }
                4012 -> {
                    title = string(R.string.base_invalid_token_title)
                    message = string(R.string.base_invalid_token_message)
                }
                else -> {
                    title = string(R.string.base_kicked_token_title)
                    message = string(R.string.base_kicked_token_message)
                }
            }
            // The dialog cannot be cancelled by touch, so the only way out is the button that
            // opens account login.
            ConfirmDialog().setTitle(title).setMessage(message)
                .setPositiveButton(string(R.string.base_i_know)) { _, _ ->
                    NavigatorManager.loginNavigator.gotoAccountLoginActivity(true)
                }
                .setCancelableTouch(false)
                .setCanceledOnTouchOutsides(false)
                .create()
                .also {
                    // The flag is cleared only on dismiss, so any logout signal that arrives while
                    // the dialog is open is dropped.
                    it.setOnDismissListener {
                        logoutDialogShowing = false
                    }
                }
                .show(activity)
        }
    }


}
