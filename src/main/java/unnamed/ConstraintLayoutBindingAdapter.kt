/*
 * Sizes a view to a fraction of its ConstraintLayout parent's height; other layout params are
 * ignored.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 按父布局高度百分比设置视图高度（0..1）
 */
object ConstraintLayoutBindingAdapter {

    @JvmStatic
    fun setConstraintHeightPercent(view: View, percent: Float) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Height 0 is match-constraint, which the percent mode needs to take effect.
        params.height = 0
        params.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        params.matchConstraintPercentHeight = percent.coerceIn(0f, 1f)
        view.layoutParams = params
    }
}
