/*
 * Collects optional tag-label styling through chained setters and turns it into a
 * TagSpannableEntity. Every setter stores one value and returns the same builder, and nothing is
 * checked until build. Build may be called repeatedly and reads whatever values are set at that
 * moment.
 */
package unnamed

import com.zy.lss.base.R
import com.zy.lss.base.binding.spannable.TagSpannableEntity
import com.zy.lss.base.binding.spannable.TagSpannableStrokeEntity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.basehabit.extensions.sp2px

class TagSpannableBuilder {

    private var tagText: String? = null
    private var tagTextColor: Int? = null
    private var tagTextSize: Float? = null
    private var tagBackgroundColor: Int? = null
    private var horizontalPadding: Float? = null
    private var tagMargin: Float? = null
    private var radius: Float? = null
    private var stroke: TagSpannableStrokeEntity? = null
    private var offset: Float? = null
    private var paddingTop: Float? = null
    private var paddingBottom: Float? = null

    fun setTagText(tag: String) = apply { tagText = tag }

    fun setTagTextColor(color: Int) = apply { tagTextColor = color }

    fun setTagTextSize(size: Float) = apply { tagTextSize = size }

    fun setTagBackgroundColor(color: Int) = apply { tagBackgroundColor = color }

    fun setHorizontalPadding(padding: Float) = apply { horizontalPadding = padding }

    fun setTagMargin(margin: Float) = apply { tagMargin = margin }

    fun setRadius(radius: Float) = apply { this.radius = radius }

    fun setStroke(stroke: TagSpannableStrokeEntity) = apply { this.stroke = stroke }

    /**
     * This is the only setter that takes a nullable value, so it can clear an offset set earlier;
     * build passes offset through unchanged.
     */
    fun setOffset(offset: Float?) = apply { this.offset = offset }

    fun setPaddingTop(padding: Float) = apply { paddingTop = padding }

    fun setPaddingBottom(padding: Float) = apply { paddingBottom = padding }

    /**
     * Each unset field falls back separately: empty tag, two resource colors, sp2px(10) text size,
     * dp(5) padding and margin, and dp(2) radius. By contrast, paddingTop 3F and paddingBottom 0F
     * are used as given with no dp conversion, and stroke and offset stay null.
     */
    fun build() = TagSpannableEntity(
        tag = tagText ?: "",
        tagColor = tagTextColor ?: color(R.color.color_FFFFFF),
        textSize = tagTextSize ?: sp2px(10),
        backgroundColor = tagBackgroundColor ?: color(R.color.color_FFFFFF_00),
        horizontalPadding = horizontalPadding ?: dp(5),
        margin = tagMargin ?: dp(5),
        radius = radius ?: dp(2),
        stroke = stroke,
        offset = offset,
        paddingTop = paddingTop ?: 3F,
        paddingBottom = paddingBottom ?: 0F
    )

}
