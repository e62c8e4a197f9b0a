/*
 * Clickable span that passes color and typeface to its base and forwards clicks to the bean's
 * optional callback.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import com.zy.lss.base.binding.SpanBean

class SpanClickableSpan(
    val bean: SpanBean,
    color: Int,
    typeface: Typeface?
) : StyledClickableSpan(color, typeface) {

    override fun onClick(widget: View) {
        bean.onClick?.invoke()
    }

}
