/*
 * Binding adapter that sets a TextView's text to a coloured tag followed by the main content,
 * turning bracketed emoji keys into images. With no tag, the content is shown as it is. Each key
 * found in the emoji map gets an ImageSpan over its characters, and that span's
 * ImageBitmapDrawable receives its bitmap later from Glide. The load callback then reassigns the
 * text so the span is measured and drawn again.
 */
package unnamed

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.lss.base.binding.spannable.TagSpannableEntity
import java.util.regex.Matcher
import java.util.regex.Pattern

object TagBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["tagContent", "mainContent", "emojiMap"], requireAll = false)
    fun TextView.addTag(
        tag: TagSpannableEntity?,
        mainContent: CharSequence?,
        emojiMap: HashMap<String, String>?
    ) {
        // Without a tag, mainContent is set unchanged, null included.
        if (tag == null) {
            text = mainContent
        } else {
            val content = SpannableStringBuilder()
            var tagAdded = false
            // Matches a bracketed run of ASCII letters, digits or CJK ideographs. For example,
            // "[smile]" in "hi[smile]" spans offsets 2 to 9.
            val pattern = "\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+]"
            val p: Pattern = Pattern.compile(pattern)
            val m: Matcher = p.matcher(mainContent ?: "")
            val spannableMainContent = SpannableStringBuilder(mainContent ?: "")
            while (m.find()) {
                // The tag is prepended only once, on the first match, and later matches only add
                // image spans.
                if (!tagAdded) {
                    val tagSpannableBuilder = SpannableStringBuilder()
                    val rawTag = tag.tag
                    tagSpannableBuilder.append(
                        rawTag, ForegroundColorSpan(tag.tagColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    content.append(tagSpannableBuilder)
                    tagAdded = true
                }
                val key = m.group()
                // Keys missing from the map, or every key when the map is null, stay as plain
                // text.
                if (emojiMap != null && emojiMap.containsKey(key)) {
                    val emojiUrl = emojiMap[key]
                    val emojiImgSpan = ImageBitmapDrawable()
                    // The bitmap arrives asynchronously, and until then the drawable's bounds are
                    // empty, so the span takes no width.
                    Glide.with(context)
                        .asBitmap()
                        .load(emojiUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                emojiImgSpan.imageBitmap = resource
                                emojiImgSpan.setBounds(0, 0, resource.width, resource.height)
                                // Reassigning the current text makes the TextView lay out again
                                // using the drawable's new bounds.
                                text = text
                            }
                        })
                    spannableMainContent.setSpan(
                        ImageSpan(emojiImgSpan),
                        m.start(),
                        m.end(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    spannableMainContent.removeSpan(key)
                }
            }
            if (tagAdded) {
                content.append(spannableMainContent)
                text = content
            } else {
                val spannable = SpannableStringBuilder()
                val rawTag = tag.tag
                spannable.append(
                    rawTag,
                    ForegroundColorSpan(tag.tagColor),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.append(mainContent ?: "")
                text = spannable
            }
        }
    }
}
