package com.zy.lss.widget.ratingBar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.zy.lss.widget.R

/**
 * 星级评分: a row of stars (full, half or empty drawables); a touch sets the rating in steps of
 * stepSize when clickable.
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    private var starCount = 5
    private var starSize = 0
    private var starPadding = 0
    private var stepSize = 1f
    private var clickable = true
    private var starEmpty: Drawable? = null
    private var starHalf: Drawable? = null
    private var starFull: Drawable? = null
    private var listener: OnRatingChangeListener? = null

    /** The rating shown (0..starCount). */
    var starStep = 0f
        private set

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        starCount = a.getInt(R.styleable.RatingBar_starCount, 5)
        starSize = a.getDimensionPixelSize(R.styleable.RatingBar_starImageSize, 0)
        starPadding = a.getDimensionPixelSize(R.styleable.RatingBar_starPadding, 0)
        stepSize = a.getFloat(R.styleable.RatingBar_stepSize, 1f).takeIf { it > 0f } ?: 1f
        starStep = a.getFloat(R.styleable.RatingBar_starStep, 0f)
        clickable = a.getBoolean(R.styleable.RatingBar_clickable, true)
        starEmpty = a.getDrawable(R.styleable.RatingBar_starEmpty)
        starHalf = a.getDrawable(R.styleable.RatingBar_starHalf)
        starFull = a.getDrawable(R.styleable.RatingBar_starFull)
        a.recycle()
        initStarCount(starCount)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun initStarCount(count: Int) {
        starCount = count.coerceAtLeast(0)
        removeAllViews()
        repeat(starCount) {
            val star = ImageView(context)
            val params = LayoutParams(
                if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT,
                if (starSize > 0) starSize else LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = starPadding
            addView(star, params)
        }
        setStar(starStep)
    }

    /** Shows [rating] stars (halves drawn with the half star). */
    fun setStar(rating: Float) {
        starStep = rating.coerceIn(0f, starCount.toFloat())
        for (i in 0 until childCount) {
            val fill = starStep - i
            (getChildAt(i) as ImageView).setImageDrawable(
                when {
                    fill >= 1f -> starFull
                    fill > 0f -> starHalf ?: starFull
                    else -> starEmpty
                }
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!clickable || starCount == 0 || width == 0) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            val raw = event.x / width * starCount
            val stepped = (Math.ceil((raw / stepSize).toDouble()) * stepSize).toFloat()
            if (stepped != starStep) {
                setStar(stepped)
                listener?.onRatingChange(starStep)
            }
        }
        return true
    }
}
