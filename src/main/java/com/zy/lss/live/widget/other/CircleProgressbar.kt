/*
 * Draws a looping loading ring: a stroked arc travels around a circle, growing to half the
 * circumference and shrinking again on each cycle. init reads the radius, stroke width, colour and
 * duration from XML attributes (fixed values in the layout editor), builds the paint and circle
 * path, and measures the path's length. It then starts an endlessly repeating 0..1 ValueAnimator.
 * Each tick stores the fraction and invalidates, and onDraw cuts the matching segment from the
 * measured circle. The animator is cancelled when the view leaves the window and rebuilt when it
 * returns.
 */
package com.zy.lss.live.widget.other

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.dp2px
import com.zy.lss.live.R
import kotlin.math.abs

class CircleProgressbar : View {
    /**
     * 圆圈的半径
     */
    private var radiusPx:Int = 0
    /**
     * Read from circleRadio as a plain integer and converted by dp2px into radiusPx; it stays 0
     * when the attribute is absent, which gives a zero-radius circle.
     */
    private var radiusDp:Int = 0

    /**
     * Stroke width is used as pixels exactly as read from circleWidth, with no dp conversion; half
     * of it is added to the circle centre so the stroke stays inside the measured box.
     */
    private var strokeWidth = 10

    /**
     * 1500 applies when circleDuration is not set, because the attribute loop below only visits
     * attributes that are present; the same holds for the other initialisers.
     */
    private var animDuration = 1500
    /**
     * Colour resource id, resolved through color() in init and again on every draw.
     */
    private var colorResId = BaseR.color.color_4B7DFD



    /**
     * Current animator value in 0..1, written by the update listener and read by onDraw.
     */
    private var progressFraction = 0f
    /**
     * Circumference measured once in init; onDraw scales it by progressFraction.
     */
    private var pathLength = 0f
    private var pathMeasure: PathMeasure? = null
    private var circlePath: Path? = null
    private var segmentPath: Path? = null
    private var strokePaint: Paint? = null
    private var progressAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        if (isInEditMode) {
            // The layout editor gets fixed values (10 px radius, 10 px blue stroke) instead of
            // theme attributes and resource colours.
            radiusPx = 10
            pathMeasure = PathMeasure()
            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                .apply {
                    style = Paint.Style.STROKE
                }

                .also {
                    it.strokeWidth = 10f
                    it.color = Color.BLUE
                }
            // The centre sits at radius plus half the stroke, so the stroke's outer edge touches
            // the view's top and left; radius 30 and stroke 10 put the centre at (35, 35) inside a
            // 70 px box.
            circlePath = Path().also {
                it.addCircle(
                    radiusPx + strokeWidth / 2f, radiusPx + strokeWidth / 2f, radiusPx.toFloat(),
                    Path.Direction.CW
                )
            }
            // The path is measured as closed, so its length is the circumference 2πr that segment
            // offsets are later taken against.
            pathMeasure?.setPath(circlePath, true)
            pathLength = pathMeasure!!.length
        } else {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CircleProgressbar, defStyle, 0
            )
            val attributeCount = a.indexCount
            // getIndex yields only attributes actually set in XML or a style, so unset ones keep
            // their field initialisers.
            for (i in 0 until attributeCount) {
                when (val attr = a.getIndex(i)) {
                    R.styleable.CircleProgressbar_circleDuration ->
                        animDuration = a.getInt(attr, 500)

                    R.styleable.CircleProgressbar_circleRadio ->
                        radiusDp = a.getInt(attr, 15)

                    R.styleable.CircleProgressbar_circleWidth ->
                        strokeWidth = a.getInt(attr, 10)

                    R.styleable.CircleProgressbar_circleColor ->
                        colorResId = a.getResourceId(attr,BaseR.color.color_4B7DFD)

                    else -> {
                    }
                }
            }
            // Releases the TypedArray, so every attribute must be read before this point.
            a.recycle()

            radiusPx = dp2px(radiusDp).toInt()

            pathMeasure = PathMeasure()
            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                .apply {
                    style = Paint.Style.STROKE
                }

                .also {
                    it.strokeWidth = strokeWidth.toFloat()
                    it.color = color(colorResId)
                }
            circlePath = Path().also {
                it.addCircle(
                    radiusPx + strokeWidth / 2f, radiusPx + strokeWidth / 2f, radiusPx.toFloat(),
                    Path.Direction.CW
                )
            }
            pathMeasure?.setPath(circlePath, true)
            pathLength = pathMeasure!!.length
        }
        // Reusable output path that onDraw clears and refills on each frame.
        segmentPath = Path()
        // The animation starts during construction, before attachment; onAttachedToWindow only
        // rebuilds it after a detach has nulled it.
        setAnim()
    }

    /**
     * Creates an infinitely repeating 0→1 animation whose ticks drive redraws and keeps it in
     * progressAnimator so that detach can cancel it.
     */
    private fun setAnim() {
        progressAnimator = ValueAnimator.ofFloat(0f, 1f)
        progressAnimator?.addUpdateListener {
            progressFraction = it.animatedValue as Float
            invalidate()
        }
        progressAnimator?.duration = animDuration.toLong()
        progressAnimator?.repeatCount = ValueAnimator.INFINITE
        progressAnimator?.start()
    }

    /**
     * 显示加载圈
     */
    fun startProgressbar(){
        // visibility inside apply resolves to the view's own property, because ValueAnimator has
        // none, so the view is shown only while an animator exists; the animator itself is left
        // running.
        progressAnimator?.apply {
            visibility = VISIBLE
        }
    }
    /**
     * 隐藏加载圈
     */
    fun destroyProgressbar() {
        progressAnimator?.apply {
            visibility = GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach the animator is null, so re-attaching creates and starts a fresh one.
        if (progressAnimator == null) {
            setAnim()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the listener from invalidating a detached view; nulling it tells
        // onAttachedToWindow to rebuild.
        progressAnimator?.cancel()
        progressAnimator = null
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 先拼接到原来的circlePath上，再设置给pathMeasure
        circlePath?.addCircle(
            radiusPx + strokeWidth / 2f, radiusPx + strokeWidth / 2f, radiusPx.toFloat(),
            Path.Direction.CW
        )
        pathMeasure?.setPath(circlePath, true)
        strokePaint?.color = color(colorResId)
        segmentPath?.reset()
        segmentPath?.lineTo(0f, 0f)
        // The arc ends at pathLength × fraction and is (0.5 − |fraction − 0.5|) × pathLength long.
        // At 0.25 it spans 0..0.25L, at 0.5 it spans 0..0.5L, at 0.75 it spans 0.5L..0.75L, and at
        // 0 or 1 it is empty. The tail waits at 0 during the first half and then chases the head.
        val endD = pathLength * progressFraction
        // 片段长度随进度先变长后变短
        val startD = (
                endD - (0.5 - abs(progressFraction - 0.5)) *
                        pathLength.toDouble()
                ).toFloat()
        // Copies the arc between the two distances into segmentPath; passing true starts it with a
        // move to the start point.
        pathMeasure!!.getSegment(
            startD,
            endD, segmentPath, true
        )
        canvas.drawPath(segmentPath!!, strokePaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Box that fits the circle plus its stroke, for example 2 × 30 + 10 = 70 px.
        val defaultDiameter = radiusPx * 2 + strokeWidth
        val width: Int
        val height: Int
        // Only EXACTLY sizes are honoured; AT_MOST and UNSPECIFIED both get the default diameter,
        // so wrap_content yields the ring's own size.
        width = if (widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            defaultDiameter
        }
        height = if (heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            defaultDiameter
        }
        setMeasuredDimension(width, height)
    }
}
