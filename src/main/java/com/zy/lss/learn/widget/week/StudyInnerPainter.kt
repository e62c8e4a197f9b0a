/*
 * Paints each day cell of a week calendar driven by a CalendarController. A cell gets an optional
 * checked background and triangle marker, then the day number or a fixed today label, then a
 * colored dot if its date is in the point map. The calendar calls the three onDraw methods once
 * per cell, and addPointList and setPointList fill the map and ask the controller to redraw. One
 * shared Paint serves both text and dots, so each draw step sets the color it needs before
 * drawing.
 */
package com.zy.lss.learn.widget.week

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.learn.R
import com.zy.lss.base.R as BaseR
import org.joda.time.LocalDate
import com.necer.calendar.CalendarController
import com.necer.painter.DayPainter

class StudyInnerPainter constructor(private val mCalendar: CalendarController) : DayPainter {
    private val attrs by lazy { mCalendar.attrs }
    private val textPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER } }
    /**
     * Keyed by date, so each day has at most one point; a later entry for the same date replaces
     * the earlier one.
     */
    private val pointMap: MutableMap<LocalDate, WeekCalendarPointEntity> = mutableMapOf()
    /**
     * Background of today when it is checked
     */
    private val todayCheckedBackground by lazy { drawable(this.attrs.todayCheckedBackground) }
    /**
     * Background of any other checked date
     */
    private val defaultCheckedBackground by lazy { drawable(this.attrs.defaultCheckedBackground) }
    /**
     * Bounds of the checked background
     */
    private val drawableBounds = Rect()
    private val dp3 by lazy { dp(3) }
    private val dp11 by lazy { dp(11) }
    private val dp28 by lazy { dp(28) }
    private val currentIcon by lazy { drawable(R.drawable.learn_icon_week_current) }
    /**
     * Reused for every cell, like drawableBounds, and overwritten by resetTriangleBounds before
     * each draw.
     */
    private val triangleBounds = Rect()
    /**
     * Color of the point for a done date
     */
    private val donePointColor by lazy { color(BaseR.color.color_2CC16A) }
    /**
     * Color of the point for an undone date
     */
    private val undonePointColor by lazy { color(BaseR.color.color_A9ABB0) }

    /**
     * A null drawable draws nothing.
     */
    private fun drawCheckedBackground(canvas: Canvas, drawable: Drawable?, rectF: RectF) {
        if (drawable == null) return
        canvas.save()
        resetDrawableBounds(rectF.centerX().toInt(), drawable)
        drawable.bounds = this.drawableBounds
        drawable.draw(canvas)
        canvas.restore()
    }

    private fun drawPoint(canvas: Canvas, rectF: RectF, date: LocalDate) {
        if (pointMap.containsKey(date)) {
            val pointEntity = pointMap[date]
            // Uses the same vertical center as the text area (dp11 + dp28 / 2), moved by
            // pointOffsetY from attrs.
            val y = dp11 + dp28 / 2 + this.attrs.pointOffsetY
            canvas.save()
            // The shared paint may still hold a text color, so the color is set here; a not-done
            // entry gets the undone color.
            textPaint.color =
                if (pointEntity?.isDone == true) donePointColor else undonePointColor
            canvas.drawCircle(rectF.centerX(), y, dp3, textPaint)
            canvas.restore()
        }
    }

    private fun drawSolar(canvas: Canvas, rectF: RectF, date: LocalDate, color: Int) {
        this.textPaint.color = color
        this.textPaint.textSize =
            this.attrs.solarTextSize
        this.textPaint.isFakeBoldText = this.attrs.solarTextBold
        // textBaseLineY is read after textSize is set, so the baseline uses the metrics of this
        // size.
        canvas.drawText(date.dayOfMonth.toString(), rectF.centerX(), textBaseLineY, this.textPaint)
    }

    private fun drawToday(canvas: Canvas, rectF: RectF, color: Int) {
        this.textPaint.color = color
        this.textPaint.textSize =
            this.attrs.solarTextSize
        this.textPaint.isFakeBoldText = this.attrs.solarTextBold
        canvas.drawText("\u4eca", rectF.centerX(), textBaseLineY, this.textPaint)
    }

    private fun drawTriangle(canvas: Canvas, rectF: RectF) {
        val drawable = currentIcon ?: return
        canvas.save()
        resetTriangleBounds(rectF, drawable)
        drawable.bounds = triangleBounds
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Baseline that centers the text vertically in the 28dp area starting 11dp from the top
     */
    private val textBaseLineY: Float
        get() {
            val height = dp11 + dp28 / 2
            val fontMetrics = textPaint.fontMetrics
            val fontHeight = fontMetrics.bottom - fontMetrics.top
            // With center H, top = -30 and bottom = 8, fontHeight is 38 and the baseline is H - 19
            // + 30 = H + 11. The glyph box then spans H - 19 to H + 19, centered on H.
            return height - fontHeight / 2 - fontMetrics.top
        }

    private fun resetDrawableBounds(x: Int, drawable: Drawable) {
        // Centers the drawable on x at its intrinsic size, with its top fixed dp11 down in canvas
        // coordinates rather than from the cell's top.
        drawableBounds[x - drawable.intrinsicWidth / 2, dp11.toInt(), x + drawable.intrinsicWidth / 2] =
            dp11.toInt() + drawable.intrinsicHeight
    }

    private fun resetTriangleBounds(rect: RectF, drawable: Drawable) {
        val x = rect.centerX().toInt()
        // Centers the marker horizontally and rests its bottom edge on the cell's bottom.
        triangleBounds[x - drawable.intrinsicWidth / 2, rect.bottom.toInt() - drawable.intrinsicHeight, x + drawable.intrinsicWidth / 2] =
            rect.bottom.toInt()
    }

    fun addPointList(list: List<WeekCalendarPointEntity>) {
        // An empty list returns without a redraw, while a non-empty one merges into the existing
        // points.
        if (list.isEmpty()) {
            return
        }
        list.forEach {
            pointMap[it.date] = it
        }
        mCalendar.notifyCalendar()
    }

    /**
     * Replaces all points; a null or empty list clears them and still redraws.
     */
    fun setPointList(list: List<WeekCalendarPointEntity>?) {
        pointMap.clear()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                pointMap[it.date] = it
            }
        }
        mCalendar.notifyCalendar()
    }

    override fun onDrawCurrentMonthOrWeek(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: List<LocalDate>
    ) {
        // The background is drawn first so the number and triangle paint over it, and the point is
        // drawn in both branches.
        if (checkedDateList.contains(localDate)) {
            drawCheckedBackground(canvas, this.defaultCheckedBackground, rectF)
            drawSolar(canvas, rectF, localDate, this.attrs.checkedSolarTextColor)
            drawTriangle(canvas, rectF)
        } else {
            drawSolar(canvas, rectF, localDate, this.attrs.solarTextColor)
        }
        drawPoint(canvas, rectF, date = localDate)
    }

    override fun onDrawLastOrNextMonth(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: List<LocalDate>
    ) {
        // Draws the same way as current-month cells.
        if (checkedDateList.contains(localDate)) {
            drawCheckedBackground(canvas, this.defaultCheckedBackground, rectF)
            drawSolar(canvas, rectF, localDate, this.attrs.checkedSolarTextColor)
            drawTriangle(canvas, rectF)
        } else {
            drawSolar(canvas, rectF, localDate, this.attrs.solarTextColor)
        }
        drawPoint(canvas, rectF, date = localDate)
    }

    override fun onDrawToday(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: List<LocalDate>
    ) {
        // Uses today's checked background and colors, and draws the label instead of the day
        // number.
        if (checkedDateList.contains(localDate)) {
            drawCheckedBackground(canvas, this.todayCheckedBackground, rectF)
            drawToday(canvas, rectF, this.attrs.checkedTodayTextColor)
            drawTriangle(canvas, rectF)
        } else {
            drawToday(canvas, rectF, this.attrs.todayTextColor)
        }
        drawPoint(canvas, rectF, date = localDate)
    }
}
