/*
 * Draws a text range as a tag: a rounded rectangle in the background color, the text on top in the
 * tag color, then an optional outline along the same rectangle. getSize measures with a separate
 * paint set to the tag's text size, so the reserved width does not depend on the surrounding text
 * size. draw applies the tag's size and colors to the paint it is given.
 */
package com.zy.lss.base.binding.spannable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class RoundedBackgroundSpan(
    private val tagData: TagSpannableEntity
) : ReplacementSpan() {

    /**
     * Created on first use and set to the tag's text size.
     */
    private val paintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = tagData.textSize
        }
    }

    private val mPaint: Paint by paintLazy

    private fun measureText(paint: Paint, text: CharSequence, start: Int, end: Int): Float {
        return paint.measureText(text, start, end)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Reserved width is the text plus padding on both sides, the margin, and the stroke on
        // both sides. For example, text 40, padding 6, margin 4 and stroke 1 give 58. fm is left
        // unchanged, so the line height stays the same.
        return (mPaint.measureText(text, start, end) +
                tagData.horizontalPadding * 2 +
                tagData.margin +
                (tagData.stroke?.width ?: 0f) * 2).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fm = paint.fontMetrics
        paint.textSize = tagData.textSize

        val strokeWidth = tagData.stroke?.width ?: 0f
        // Without an offset, the text baseline is raised by 3.
        val offset = tagData.offset ?: 3f

        // 为描边增加偏移量
        val rect = RectF(
            x + strokeWidth,
            top + (tagData.paddingTop ?: 0f),
            x + measureText(
                paint,
                text!!,
                start,
                end
            ) + tagData.horizontalPadding * 2 + strokeWidth,
            top + (fm.bottom - fm.top) - (tagData.paddingBottom ?: 0f)
        )

        // The rectangle ends before the margin, which leaves the margin as a gap after the tag.
        paint.color = tagData.backgroundColor

        // 绘制背景矩形
        canvas.drawRoundRect(rect, tagData.radius, tagData.radius, paint)

        // 绘制文字
        paint.color = tagData.tagColor

        // 为文字增加偏移，确保不会被描边压住
        canvas.drawText(
            text,
            start,
            end,
            x + tagData.horizontalPadding + strokeWidth,
            y - offset,
            paint
        )

        // 绘制描边
        tagData.stroke?.let {
            canvas.save()
            // The stroke style and width make this second drawRoundRect outline the rectangle
            // instead of filling it.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = tagData.stroke.width
            paint.color = tagData.stroke.color
            // 描边与矩形大小对齐
            canvas.drawRoundRect(rect, tagData.radius, tagData.radius, paint)
            canvas.restore()
        }
    }
}
