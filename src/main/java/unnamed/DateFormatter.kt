package unnamed

/**
 * How the date wheels show year, month and day: 2000年, 01月, 01日.
 */
open class DateFormatter {
    open fun formatYear(year: Int): String = "${year}年"

    open fun formatMonth(month: Int): String = "${month.toString().padStart(2, '0')}月"

    open fun formatDay(day: Int): String = "${day.toString().padStart(2, '0')}日"
}
