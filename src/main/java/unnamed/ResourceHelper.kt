/*
 * Looks up strings, colors, color lists and drawables through the BaseApplication instance, so
 * callers need no context of their own. It also adds two helpers: a file icon chosen by suffix and
 * a URL cut down to its path. The suffix is lowercased first, so "DOCX" picks the doc icon, and a
 * null suffix picks the generic icon.
 */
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

  @JvmStatic
  fun getStringResource(resId: Int): String {
     return BaseApplication.instance.getString(resId)
  }

  @JvmStatic
  fun getColorResource(resId: Int): Int {
    // Colors are resolved against the application's theme, not any activity's.
    return ContextCompat.getColor(BaseApplication.instance, resId)
  }

  @JvmStatic
  fun getColorListResource(resId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(BaseApplication.instance, resId)
  }

  @JvmStatic
  fun getDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(BaseApplication.instance, resId)
  }

  /**
   * 资料文件图标（按后缀）
   */
  @JvmStatic
  fun getResIcon(suffix: String?): Drawable? = getDrawable(
    when (suffix?.lowercase()) {
      "pdf" -> com.zy.lss.base.R.drawable.course_icon_file_pdf
      "doc", "docx" -> com.zy.lss.base.R.drawable.course_icon_file_doc
      "ppt", "pptx" -> com.zy.lss.base.R.drawable.course_icon_file_ppt
      else -> com.zy.lss.base.R.drawable.course_icon_file_other
    }
  )

  /**
   * 去掉资料地址的协议与主机部分，只保留路径（提问时关联的资料地址）
   */
  @JvmStatic
  fun subReferInfoUrlHost(url: String?): String? =
    url?.replaceFirst(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*"), "")
}
