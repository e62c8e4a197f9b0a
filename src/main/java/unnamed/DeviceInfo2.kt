package unnamed

import android.provider.Settings
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.utils.ActivityUtil

/**
 * 屏幕尺寸（px），取应用当前的显示尺寸
 */
object DeviceInfo2 {

    @JvmStatic
    val displayWidth: Int
        get() = BaseApplication.instance.resources.displayMetrics.widthPixels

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
        val window = ActivityUtil.topActivity?.window ?: return
        window.attributes = window.attributes.apply { screenBrightness = level.coerceIn(0, 100) / 100f }
    }
}
