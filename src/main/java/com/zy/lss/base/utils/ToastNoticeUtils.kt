/*
 * One function builds a short toast from a TextView with the icon on its left, inside a padded
 * layout. It shows the toast near the top of the screen.
 */
package com.zy.lss.base.utils

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.idp

/**
 * 顶部提示：图标加文字，显示在屏幕上方
 */
object ToastNoticeUtils {

    @JvmStatic
    fun showToppingToast(text: CharSequence?, icon: Drawable?) {
        // The application context lets this be called without an activity.
        val context = BaseApplication.instance
        val textView = TextView(context).apply {
            this.text = text
            compoundDrawablePadding = idp(8)
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        val content = LinearLayout(context).apply {
            setPadding(idp(16), idp(12), idp(16), idp(12))
            addView(textView)
        }
        Toast(context).apply {
            @Suppress("DEPRECATION")
            view = content
            duration = Toast.LENGTH_SHORT
            // The toast is centred horizontally, 64dp below the top edge.
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, idp(64))
        }.show()
    }
}
