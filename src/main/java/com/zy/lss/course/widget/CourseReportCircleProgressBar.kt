/*
 * Draws a circular ring progress indicator. A full background circle is drawn in one color, then
 * an arc on top of it starts at twelve o'clock, runs clockwise, and sweeps the progress percentage
 * of 360 degrees. The arc is drawn in a round-capped stroke with a diagonal two-color gradient.
 * onMeasure derives the center and radius so the stroke fits inside the shorter side, and
 * setProgress clamps the value to 0..100 and schedules a redraw. Only the stroke width and the
 * starting progress come from XML attributes; the colors are fixed resources.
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
    BindingMethod(type = CourseReportCircleProgressBar::class, attribute = "progress", method = "setProgress")
)
class CourseReportCircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * STROKE style makes drawCircle and drawArc outline rings rather than fill discs, and ROUND
     * caps give the arc rounded ends.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }
    private var arcRect = RectF()
    private val backgroundColor by lazy { ContextCompat.getColor(context, R.color.color_EAECF1) }
    /**
     * The gradient colors come straight from resources and cannot be changed through attributes.
     */
    private val gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.color_8EC7FF),
        ContextCompat.getColor(context, R.color.color_2B73FE)
    )

    private val strokeWidth: Float
    private var centerX = 0F
    private var centerY = 0F
    private var radius = 0F
    private var progress = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, styleable.CourseReportCircleProgressBar)
        strokeWidth = ta.getDimension(styleable.CourseReportCircleProgressBar_stroke, resources.getDimension(dimen.dp3))
        progress = ta.getInt(styleable.CourseReportCircleProgressBar_progress, 0)
        ta.recycle()

        // The stroke width is set once here; this first access is also what creates the lazy
        // paint.
        paint.strokeWidth = strokeWidth
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.save()
        paint.color = backgroundColor
        canvas.drawCircle(width / 2F, height / 2F, radius, paint)
        canvas.restore()
    }

    private fun drawProgress(canvas: Canvas) {
        canvas.save()
        // The gradient runs from the top-right corner to the bottom-left, so the color shifts
        // diagonally along the ring.
        val linearGradient = LinearGradient(width.toFloat(), 0F, 0F, height.toFloat(), gradientColors, null, Shader.TileMode.MIRROR)
        paint.shader = linearGradient
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        // A start angle of -90 is twelve o'clock. For example, progress 25 sweeps 90 degrees to
        // three o'clock. With useCenter false, only the arc is drawn, with no wedge to the center.
        canvas.drawArc(arcRect, -90F, progress / 100F * 360, false, paint)
        paint.shader = null
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }
        // 绘制背景圈
        drawBackground(canvas)
        // 绘制进度
        drawProgress(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        centerX = widthSize / 2F
        centerY = heightSize / 2F
        // Subtracting half the stroke keeps the ring's outer edge inside the view. For example,
        // 100x80 with stroke 6 gives a radius of 40 - 3 = 37.
        radius = widthSize.coerceAtMost(heightSize) / 2F - strokeWidth / 2F
    }

    /**
     * The value is clamped to 0..100: -5 becomes 0, 150 becomes 100, and null becomes 0.
     */
    fun setProgress(p: Int?) {
        progress = p?.let {
            if (it < 0) {
                0
            } else {
                if (it > 100) {
                    100
                } else {
                    p
                }
            }
        } ?: 0
        postInvalidate()
    }

}
