/*
 * Draws a ring track and, over it, a rounded progress arc that starts at the top and runs
 * clockwise for a percentage. Colors, stroke width and the starting progress come from the
 * CircleProgressView attributes, with resource defaults. onMeasure fits a square arc box into the
 * padded area, and onDraw uses that box for both the track and the arc. setProgress is also the
 * data-binding setter for progressValue; it stores the value and redraws.
 */
package com.zy.lss.base.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.zy.lss.base.R.color
import com.zy.lss.base.R.styleable
import com.zy.lss.basehabit.R.dimen

import kotlin.math.min

/**
 * 自定义圆形进度条
 */
@BindingMethods(
    BindingMethod(
        attribute = "progressValue",
        method = "setProgress",
        type = CircleProgressView::class
    )
)
class CircleProgressView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, i: Int = 0) :
    View(context, set, i) {

    /**
     * Although lazy, the paint is first touched in init, so it is always created during
     * construction.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val arcBounds = RectF()
    private val backgroundColor: Int
    private val progressColor: Int
    private val strokeWidth: Float

    private var progress: Float

    init {
        val array = context.obtainStyledAttributes(set, styleable.CircleProgressView)
        backgroundColor = array.getColor(
            styleable.CircleProgressView_backgroundColor,
            ContextCompat.getColor(context, color.color_F4F6FC)
        )
        progressColor = array.getColor(
            styleable.CircleProgressView_progressColor,
            ContextCompat.getColor(context, color.color_4B7DFD)
        )
        strokeWidth = array.getDimension(styleable.CircleProgressView_strokeWidth,resources.getDimension(dimen.dp12))
        progress = array.getFloat(styleable.CircleProgressView_progressValue, 0f)
        array.recycle()
        paint.strokeWidth = strokeWidth


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = backgroundColor
        // The background ring uses the arc's bounds, so it respects padding and lines up with the
        // progress arc.
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2f, paint)
        paint.color = progressColor
        // Canvas angles run clockwise from three o'clock, so 270 is twelve o'clock. A progress of
        // 25 gives a 90 degree sweep, ending at three o'clock.
        canvas.drawArc(arcBounds, 270f, 360f * progress / 100f, false, paint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        // The stroke width is taken off so that half the stroke on each side stays inside the
        // padded area. With a 200 by 200 measure, 10 padding on every side and a 12 stroke,
        // available is 180, size is 168 and the box spans 16 to 184.
        val size = min(availableHeight, availableWidth) - strokeWidth
        val l = paddingLeft + (availableWidth - size) / 2f
        val t = paddingTop + (availableHeight - size) / 2f
        arcBounds.set(l, t, l + size, t + size)
    }

    /**
     * The value is not clamped; it is used as a percentage of a full turn on the next draw.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }
}
