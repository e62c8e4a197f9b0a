package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.zy.lss.basehabit.BaseApplication

/**
 * 通过 application 上下文获取资源
 *
 */
object ResourceHelper {

  /**
   * All lookups use the application context, so they follow the application theme and
   * configuration, not an Activity's.
   */
  @JvmStatic
  fun getStringResource(resId: Int): String {
     return BaseApplication.instance.getString(resId)
  }

  @JvmStatic
  fun getColorResource(resId: Int): Int {
    return ContextCompat.getColor(BaseApplication.instance, resId)
  }

  @JvmStatic
  fun getColorListResource(resId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(BaseApplication.instance, resId)
  }

  @JvmStatic
  fun getDrawable(resId: Int): Drawable? {
    // Returns null when the drawable cannot be loaded.
    return ContextCompat.getDrawable(BaseApplication.instance, resId)
  }
}
