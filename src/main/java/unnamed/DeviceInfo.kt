/*
 * Gathers device and app facts: the package label, version code and name, the brand, model and
 * build strings, display size and screen brightness. Package lookups catch their failures and
 * return an empty string or 0 instead. userAgent combines the WebView default agent with app name,
 * version, model and network type, then escapes characters that are not printable ASCII. Several
 * members read BaseApplication.instance, so that instance must exist before they are used.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.utils.ActivityUtil

/**
 * 描述：
 *  关于设备的基本信息
 */
object DeviceInfo {

    /**
     * 获取app的名字
     * getAppName
     */
    @JvmStatic
    fun getAppName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName, 0
            )
            // A null applicationInfo, or a label that is not a string resource, throws here; the
            // catch below turns any such failure into an empty name.
            val labelRes = packageInfo.applicationInfo!!.labelRes
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 获取应用程序版本versioncode
     * getVersionCode
     */
    @JvmStatic
    fun getAppVersionCode(context: Context): Int {
        // Stays 0 when the lookup throws NameNotFoundException; other exceptions are not caught
        // here.
        var versionCode = 0
        try {
            val packageManager = context.applicationContext.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e(e.localizedMessage)
        }

        return versionCode
    }

    /**
     * 获取应用程序版本名
     * getVersionName
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName, 0
            )
            // versionName can be null, and null becomes an empty string, as does any lookup
            // failure.
            return packageInfo.versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 获取手机品牌
     * getDeviceBrand
     */
    @JvmStatic
    val deviceBrand: String
        get() = Build.BRAND

    /**
     * 获取手机型号
     * getSystemModel
     */
    @JvmStatic
    val systemModel: String
        get() = deviceBrand + "-" + Build.PRODUCT + " " + systemVersion

    /**
     * 获取手机系统版本号
     * getSystemVersion
     */
    @JvmStatic
    val systemVersion: String
        get() = Build.VERSION.INCREMENTAL

    /**
     * Rebuilt on every read with no caching, so each access queries WebSettings, the package
     * manager and the network type again.
     */
    @JvmStatic
    val userAgent: String
        get() {
            var userAgent: String
            try {
                userAgent = WebSettings.getDefaultUserAgent(BaseApplication.instance)
            } catch (e: Exception) {
                // Falls back to the JVM http.agent property, or to empty when that is unset, in
                // which case the result starts with a space.
                userAgent = System.getProperty("http.agent") ?: ""
            }

            // The app name, version, model and network type are appended first and escaped the same way, e.g. "
            // Name/1.0 Model/brand-product incremental NetType/...".
            userAgent = StringBuilder(userAgent).append(" ")
                .append(DeviceInfo.getAppName(BaseApplication.instance)).append("/")
                .append(DeviceInfo.getVersionName(BaseApplication.instance))
                .append(" ")
                .append("Model/").append(DeviceInfo.systemModel).append(" ")
                .append("NetType/").append(NetworkUtils.getNetType(BaseApplication.instance))
                .toString()
            val sb = StringBuffer()
            val length = userAgent.length
            for (i in 0..length - 1) {
                val c = userAgent[i]
                if (c.toInt() <= 31 || c.toInt() >= 127) {
                    sb.append(String.format("\\u%04x", c.toInt()))
                } else {
                    sb.append(c)
                }
            }

            return sb.toString()
        }

    /**
     * 屏幕尺寸（px），取应用当前的显示尺寸
     */
    @JvmStatic
    val displayWidth: Int
        get() = BaseApplication.instance.resources.displayMetrics.widthPixels

    /**
     * Like displayWidth, this is read from the application's current display metrics on each
     * access, not stored.
     */
    @JvmStatic
    val displayHeight: Int
        get() = BaseApplication.instance.resources.displayMetrics.heightPixels

    /**
     * 系统屏幕亮度，0..100
     */
    @JvmStatic
    val systemLight: Int
        get() = Settings.System.getInt(BaseApplication.instance.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255

    /**
     * 设置当前页面的屏幕亮度，0..100（只作用于顶层页面的窗口，不改系统设置）
     */
    @JvmStatic
    fun setAppScreenLight(level: Int) {
        // Does nothing when there is no top activity or it has no window.
        val window = ActivityUtil.topActivity?.window ?: return
        // The level is clamped to 0..100 and scaled to 0..1, so 150 gives 1.0f and 40 gives 0.4f;
        // assigning attributes back applies the change to that window only.
        window.attributes = window.attributes.apply { screenBrightness = level.coerceIn(0, 100) / 100f }
    }
}
