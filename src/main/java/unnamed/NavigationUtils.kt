/*
 * Starts screens from the top activity when there is one, and from the application instance
 * otherwise. NavigationUtils exposes the same helpers as static methods for Java callers.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.utils.ActivityUtil

/**
 * With a top activity, ARouter navigates from it; with none, the no-argument navigation is used.
 */
fun Postcard.navigationSafe() {
    ActivityUtil.topActivity?.apply {
        navigation(this)
    } ?: navigation()
}

fun startActivity(clz: Class<*>, yp: ((Bundle)->Unit)? = null) {
    (ActivityUtil.topActivity ?: BaseApplication.instance).let {
        Intent(it, clz).apply {
            if (it is Application) {
                // 如果是Application则需要添加这个标识
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The lambda fills a fresh Bundle, which is then added as extras; without a lambda the
            // intent carries no extras.
            if (yp != null) {
                val bundle = Bundle()
                yp.invoke(bundle)
                putExtras(bundle)
            }
        }.also(it::startActivity)
    }
}

/**
 * Opens the system app-details settings page, addressed by a "package" URI built from the
 * context's package name.
 */
fun startSettingsActivity() {
    (ActivityUtil.topActivity ?: BaseApplication.instance).let {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", it.packageName, null)
        }.also(it::startActivity)
    }

}

/**
 * Unlike the overload without a callback, this always makes the two-argument navigation call,
 * passing the application when there is no top activity.
 */
fun Postcard.navigationSafe(callback: NavigationCallback) {
    ActivityUtil.topActivity.let {
        this.navigation(it ?: BaseApplication.instance, callback)
    }
}

/**
 * The navigation helpers above under the name the modules call them by.
 */
object NavigationUtils {
    @JvmStatic
    fun navigationSafe(postcard: Postcard) = postcard.navigationSafe()

    @JvmStatic
    fun navigationSafe(postcard: Postcard, callback: NavigationCallback) = postcard.navigationSafe(callback)

    @JvmStatic
    @JvmOverloads
    fun startActivity(clz: Class<*>, yp: ((Bundle) -> Unit)? = null) = unnamed.startActivity(clz, yp)

    @JvmStatic
    fun startSettingsActivity() = unnamed.startSettingsActivity()
}
