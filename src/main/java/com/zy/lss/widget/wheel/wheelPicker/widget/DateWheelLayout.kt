package com.zy.lss.widget.wheel.wheelPicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zy.lss.widget.wheel.wheelPicker.entity.DateEntity
import unnamed.DateFormatter
import java.util.Calendar

/**
 * 日期选择: year, month and day wheels within a range. Date modes: 0 year-month-day, 1 year-month,
 * 2 month-day.
 */
class DateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val yearWheel = WheelView(context)
    private val monthWheel = WheelView(context)
    private val dayWheel = WheelView(context)
    private var formatter = DateFormatter()
    private var start = DateEntity(1900, 1, 1)
    private var end = today()
    private var listener: ((Int, Int, Int) -> Unit)? = null

    init {
        listOf(yearWheel, monthWheel, dayWheel).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        yearWheel.onItemSelected = { refill(selectedYear, selectedMonth, selectedDay); notifySelected() }
        monthWheel.onItemSelected = { refill(selectedYear, selectedMonth, selectedDay); notifySelected() }
        dayWheel.onItemSelected = { notifySelected() }
        refill(end.year, end.month, end.day)
    }

    val selectedYear: Int get() = yearWheel.getCurrentItem<Int>()
    val selectedMonth: Int get() = monthWheel.getCurrentItem<Int>()
    val selectedDay: Int get() = dayWheel.getCurrentItem<Int>()

    fun setDateMode(mode: Int) {
        yearWheel.visibility = if (mode == 2) View.GONE else View.VISIBLE
        dayWheel.visibility = if (mode == 1) View.GONE else View.VISIBLE
    }

    fun setDateFormatter(formatter: DateFormatter) {
        this.formatter = formatter
        refill(selectedYear, selectedMonth, selectedDay)
    }

    fun setOnDateSelectedListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        this.listener = listener
    }

    /** The range and the selected date; a null start or end keeps the current one. */
    fun setRange(startValue: DateEntity?, endValue: DateEntity?, selectedValue: DateEntity?) {
        startValue?.let { start = it }
        endValue?.let { end = it }
        val selected = selectedValue ?: end
        refill(selected.year, selected.month, selected.day)
    }

    private fun refill(year: Int, month: Int, day: Int) {
        val y = year.coerceIn(start.year, end.year)
        fill(yearWheel, start.year, end.year, y)
        val firstMonth = if (y == start.year) start.month else 1
        val lastMonth = if (y == end.year) end.month else 12
        val m = month.coerceIn(firstMonth, lastMonth)
        fill(monthWheel, firstMonth, lastMonth, m)
        val days = Calendar.getInstance().apply { set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDay = if (y == start.year && m == start.month) start.day else 1
        val lastDay = if (y == end.year && m == end.month) end.day else days
        fill(dayWheel, firstDay, lastDay, day.coerceIn(firstDay, lastDay))
    }

    private fun fill(wheel: WheelView, from: Int, to: Int, selected: Int) {
        val values = (from..to).toList()
        wheel.setData(values)
        wheel.displayedValues = null
        wheel.displayedValues = values.map {
            when (wheel) {
                yearWheel -> formatter.formatYear(it)
                monthWheel -> formatter.formatMonth(it)
                else -> formatter.formatDay(it)
            }
        }.toTypedArray()
        wheel.setDefaultPosition(selected - from)
    }

    private fun notifySelected() {
        listener?.invoke(selectedYear, selectedMonth, selectedDay)
    }

    private fun today(): DateEntity {
        val c = Calendar.getInstance()
        return DateEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }
}
