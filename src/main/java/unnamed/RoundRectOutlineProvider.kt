/*
 * Gives a view an outline the size of the view, with corners of the given radius in pixels. Any
 * Number works, Int or Float.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角矩形轮廓（配合 clipToOutline 裁剪视图）
 */
class RoundRectOutlineProvider(private val radius: Number) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
