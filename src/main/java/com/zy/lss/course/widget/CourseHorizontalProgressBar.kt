/*
 * Draws a horizontal rounded bar. A full-size background is drawn in one solid color, then a
 * left-aligned segment is drawn over it, its width being the progress percentage of the view width
 * and its fill a two-color linear gradient. The corner radius, both gradient colors, the
 * background color and the starting progress are read once from XML attributes, with resource
 * values as defaults. Data binding pushes later progress values through setProgress, which stores
 * the value and schedules a redraw.
 */
package com.zy.lss.course.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.zy.lss.base.R
import com.zy.lss.basehabit.R.dimen
import com.zy.lss.course.R.styleable

@BindingMethods(
    BindingMethod(type = CourseHorizontalProgressBar::class, attribute = "progress", method = "setProgress")
)
class CourseHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Both draw steps share this paint. The background step sets its color, and the progress step
     * sets and then clears a shader on it.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Both draw steps reuse this rect, so no rectangle is allocated on each frame.
     */
    private var rect = RectF()
    private val roundRadius: Float
    private val gradientColors: IntArray
    private var progress = 0
    private val backgroundColor: Int

    init {
        // Every attribute except progress is read only here, so those values stay fixed for the
        // view's lifetime.
        val ta = context.obtainStyledAttributes(attrs, styleable.CourseHorizontalProgressBar)
        roundRadius = ta.getDimension(styleable.CourseHorizontalProgressBar_round, resources.getDimension(dimen.dp13))
        gradientColors = intArrayOf(
            ta.getColor(styleable.CourseHorizontalProgressBar_startColor, ContextCompat.getColor(context, R.color.color_83B5FF)),
            ta.getColor(styleable.CourseHorizontalProgressBar_endColor, ContextCompat.getColor(context, R.color.color_346CFC))
        )
        progress = ta.getInt(styleable.CourseHorizontalProgressBar_progress, 0)
        backgroundColor = ta.getColor(styleable.CourseHorizontalProgressBar_backgroundColor, ContextCompat.getColor(context, R.color.color_EAECF1))
        // The typed array must be recycled after the last read and not touched afterwards.
        ta.recycle()
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.save()
        paint.color = backgroundColor
        rect.set(0F, 0F, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
        canvas.restore()
    }

    private fun drawProgress(canvas: Canvas) {
        canvas.save()
        // Progress is treated as a percent of the width. For example, width 300 with progress 40
        // gives a right edge of 120, and progress 0 gives a zero-width rect.
        rect.set(0F, 0F, (width * progress / 100F), height.toFloat())
        // The gradient spans only the filled length, so the whole start-to-end color range appears
        // on the filled segment whatever the progress.
        val linearGradient = LinearGradient(0F, 0F, (width * progress / 100F), height.toFloat(), gradientColors, null, Shader.TileMode.MIRROR)
        paint.shader = linearGradient
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
        // Clearing the shader lets the next drawBackground paint with its plain color instead of
        // the leftover gradient.
        paint.shader = null
        canvas.restore()
    }

    /**
     * The order matters: the background is drawn first so the progress segment is painted on top
     * of it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }
        // 绘制背景颜色
        drawBackground(canvas)
        // 绘制进度
        drawProgress(canvas)
    }

    /**
     * A null value resets progress to 0. postInvalidate only schedules onDraw, and it can be
     * called from a non-UI thread.
     */
    fun setProgress(progress: Int?) {
        this.progress = progress ?: 0
        postInvalidate()
    }

}
