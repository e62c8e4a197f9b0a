/*
 * Binds HTML to a TextView. The HTML is parsed with an image getter that returns an empty drawable
 * for each img source. The drawable fills in when Glide delivers the picture, scaled down to fit.
 * When a click listener is given, each image span with a source gets a clickable span. The
 * listener receives the list of all source URLs and that image's position among them.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.lss.basehabit.extensions.idp

/**
 * Shows HTML text in a TextView. Images (<img src>) are loaded with Glide, scaled down to at most
 * maxImageWidth dp (or the view's width), and a tap on one reports every image URL of the text
 * with the tapped index.
 */
object RichTextAdapter {

    @JvmStatic
    @BindingAdapter(value = ["richText", "onImageClick", "maxImageWidth"], requireAll = false)
    fun loadRichText(view: TextView, text: String?, listener: OnImageClickListener?, maxImageWidth: Int?) {
        // Null or empty text clears the view and starts no loads.
        if (text.isNullOrEmpty()) {
            view.text = ""
            return
        }
        // idp turns the dp limit into pixels. Without a limit the value is 0, so each image is
        // later fitted to the view's width instead.
        val maxWidthPx = maxImageWidth?.let { idp(it) } ?: 0
        val spanned = text.fromHtml({ source -> UrlDrawable().also { it.load(view, source, maxWidthPx) } }, null)
            ?: return
        val builder = SpannableStringBuilder(spanned)
        val images = builder.getSpans(0, builder.length, ImageSpan::class.java)
        // URLs come from spans with a source only, so positions count those spans alone.
        val urls = images.mapNotNull { it.source }
        if (listener != null && urls.isNotEmpty()) {
            var next = 0
            images.forEach { span ->
                val index = if (span.source != null) next++ else -1
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = listener.imageClicked(urls, index)
                }, builder.getSpanStart(span), builder.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // ClickableSpan only receives taps when the TextView uses a link movement method.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
        view.text = builder
    }

    /** Draws the loaded image once Glide has it; empty until then. */
    private class UrlDrawable : Drawable() {
        private var inner: Drawable? = null

        fun load(view: TextView, source: String?, maxWidthPx: Int) {
            if (source.isNullOrBlank()) return
            Glide.with(view).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // When there is no dp limit, the view's width is read when the image arrives.
                    // It is 0 if the view is not laid out yet, and then no scaling happens.
                    val limit = if (maxWidthPx > 0) maxWidthPx else view.width
                    var width = resource.intrinsicWidth.coerceAtLeast(1)
                    var height = resource.intrinsicHeight.coerceAtLeast(1)
                    // Only shrinks, keeping the aspect ratio. With a limit of 300 px, a 600x400
                    // image becomes 300x200. A 200-px-wide image stays as it is.
                    if (limit in 1 until width) {
                        height = height * limit / width
                        width = limit
                    }
                    resource.setBounds(0, 0, width, height)
                    // The outer bounds give the span its size in the text. The inner bounds size
                    // the picture drawn inside it.
                    setBounds(0, 0, width, height)
                    inner = resource
                    // Setting the text again makes the TextView measure the new image size.
                    view.text = view.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Dropping the picture when Glide clears the target keeps a released image
                    // from being drawn. The span then draws nothing.
                    inner = null
                }
            })
        }

        override fun draw(canvas: Canvas) {
            inner?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            inner?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
            inner?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }
}
