package unnamed

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zy.lss.basehabit.BaseApplication

object ColorUtil {
    /** The colour [fraction] (0..1) of the way from colour resource [startRes] to [endRes]. */
    @JvmStatic
    fun gradientColor(fraction: Float, startRes: Int, endRes: Int): Int {
        val context = BaseApplication.instance
        return ColorUtils.blendARGB(
            ContextCompat.getColor(context, startRes),
            ContextCompat.getColor(context, endRes),
            fraction.coerceIn(0f, 1f)
        )
    }
}
