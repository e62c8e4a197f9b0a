package unnamed

import android.content.Context

/**
 * What the app does about the sign-in state (AppApplication gives it).
 */
interface LoginCallback {
    fun isLogin(applicationContext: Context): Boolean

    fun clearLoginStatus(applicationContext: Context)

    /** The session ended with the server code [code] (4011 signed in elsewhere, 4012 invalid token). */
    fun login(applicationContext: Context, code: Int)
}

/**
 * 登录状态管理: the API answers 4011/4012 reach it (see check()); it clears the sign-in and lets
 * the app tell the user and open the sign-in page.
 */
class LoginManager private constructor() {

    private var context: Context? = null
    private var callback: LoginCallback? = null

    fun init(context: Context, callback: LoginCallback) {
        this.context = context.applicationContext
        this.callback = callback
    }

    fun isLogin(): Boolean {
        val ctx = context ?: return false
        return callback?.isLogin(ctx) ?: false
    }

    /**
     * Only a signed-in session is ended, so the answers of several requests in flight end it once.
     */
    fun onTokenInvalid(code: Int) {
        val ctx = context ?: return
        val cb = callback ?: return
        if (!cb.isLogin(ctx)) return
        cb.clearLoginStatus(ctx)
        cb.login(ctx, code)
    }

    companion object {
        private val manager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = manager
    }
}
