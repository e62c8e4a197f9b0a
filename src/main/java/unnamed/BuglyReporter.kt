/*
 * Sets up Bugly crash reporting with a build-specific app id and the device model, and tags
 * reports with the current user id. initBugly picks the app id, starts CrashReport and then
 * reports the user id if a session user exists, so reportUserId can also be called later when the
 * user changes.
 */
package unnamed

import android.os.Build
import android.util.Base64
import com.tencent.bugly.crashreport.CrashReport
import com.zy.lss.base.R
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.string
import java.util.Random

/**
 * bugly收集异常
 */
internal object BuglyReporter {

    /**
     * 获取随机字符串
     */
    private fun getRandomString(length: Int): String {
        //长度为几就循环几次
        if (length <= 0) return "9z"
        // Each of the length iterations picks one of the 62 letters and digits, so length 2 gives
        // something like "k7".
        val random = Random()
        val sb = StringBuffer()
        for (i in 1..length) {
            //从62个字母和数字中随机取一个
            val number = random.nextInt(62)
            sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[number])
        }
        return sb.toString()
    }

    private fun getEncodeString(str: String): String {
        // NO_WRAP keeps the Base64 output on one line, so "ab" becomes two random characters
        // followed by "YWI=".
        val encodeToString = Base64.encodeToString(str.toByteArray(), Base64.NO_WRAP)
        return "${getRandomString(2)}$encodeToString"
    }

    fun initBugly(debug: Boolean, buildType: String) {
        // Only a buildType equal to the env_product string gets the production app id; every other
        // value falls back to the debug id.
        val appId = if (buildType == string(R.string.env_product)) {
            string(R.string.bugly_app_id_pro)
        } else {
            string(R.string.bugly_app_id_debug)
        }
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(BaseApplication.instance)
        strategy.deviceModel = Build.MODEL
        CrashReport.initCrashReport(BaseApplication.instance, appId, debug, strategy)
        if (AppSession.userInfo != null) {
            // A user whose id is null is reported as an empty string.
            reportUserId(AppSession.userInfo?.id ?: "")
        }
    }

    /**
     * 向Bugly上报当前的用户id
     * [userId]：当前的用户id
     */
    fun reportUserId(userId: String) {
        CrashReport.putUserData(BaseApplication.instance, "params_user_id", userId)
    }

}
