/*
 * Base for clickable spans. It applies an optional color and typeface on top of the default
 * styling and always removes the underline.
 */
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class StyledClickableSpan(val color: Int?, val typeface: Typeface?) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
        ds.isUnderlineText = false
    }
}
