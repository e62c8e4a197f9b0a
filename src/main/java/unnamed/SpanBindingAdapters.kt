/*
 * Data-binding adapters that render text with colored or clickable ranges. Both adapters apply
 * only when both of their layout attributes are bound. The single-bean adapter delegates to the
 * list adapter, which builds a SpannableStringBuilder, attaches one span per bean and enables link
 * handling only when spans are present.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zy.lss.base.binding.SpanBean
import kotlin.math.min

object SpanBindingAdapters {

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["spanText", "spanBean"])
    fun setSpan(view: TextView, spanText: String?, spanBean: SpanBean?) {
        // A null bean yields a null list, so setSpans falls back to plain text.
        val spanBeans = spanBean?.let { mutableListOf(it) }
        setSpans(view, spanText, spanBeans)
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["spanText", "spans"])
    fun setSpans(view: TextView, spanText: String?, spans: List<SpanBean>?) {
        // With no text or no spans, the text is shown unstyled and null text becomes "", while a
        // movement method set earlier stays in place.
        if (spans.isNullOrEmpty() || spanText.isNullOrEmpty()) {
            view.text = spanText ?: ""
        } else {
            val ssb = SpannableStringBuilder(spanText)
            // Span bounds are clamped to this length. For example, with text of length 5, a bean
            // spanning 3 to 10 covers 3 to 5.
            val textLength = spanText.length
            spans.forEach { span ->
                if (span.onClick == null) {
                    ssb.setSpan(
                        ForegroundColorSpan(span.color),
                        min(span.start, textLength),
                        min(span.end, textLength),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Clickable ranges also carry the bean's typeface, while plain ranges get only
                    // a foreground color.
                    val color = span.color
                    val typeface = span.typeface
                    ssb.setSpan(
                        SpanClickableSpan(span, color, typeface),
                        min(span.start, textLength),
                        min(span.end, textLength),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            // The transparent highlight hides the tap highlight on clickable ranges, and
            // LinkMovementMethod is what routes touches to ClickableSpan.onClick.
            view.highlightColor = Color.TRANSPARENT
            view.movementMethod = LinkMovementMethod.getInstance()
            view.text = ssb
        }
    }

}
