package unnamed

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.zy.lss.basehabit.BaseApplication

/**
 * 屏幕尺寸 in pixels.
 */
object ScreenUtils {
    /** The height the app can use (without the system bars it cannot draw under). */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The whole display height, system bars included. */
    @JvmStatic
    val screenRealHeight: Int
        get() {
            val wm = BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(point)
            return point.y
        }
}

typealias ScreenUtil = ScreenUtils
