package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * 代码生成的纯色圆角背景
 */
object DrawableHelper {

    /**
     * @param color "#RRGGBB" 或 "#AARRGGBB"
     * @param radius 圆角（px）
     */
    @JvmStatic
    fun createRoundedDrawable(color: String, radius: Number): Drawable = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadius = radius.toFloat()
    }
}
