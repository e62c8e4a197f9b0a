package unnamed

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * 日期工具
 */
object DateUtils {
    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun getCurrentDate(): String = LocalDate.now().toString("yyyy-MM-dd")

    @JvmStatic
    fun isToday(date: LocalDate?): Boolean = date == LocalDate.now()

    /** The Sunday that starts the week of [date] (weeks run Sunday to Saturday). */
    @JvmStatic
    fun getSunFirstDayOfWeek(date: LocalDate): LocalDate =
        if (date.dayOfWeek == DateTimeConstants.SUNDAY) date else date.withDayOfWeek(DateTimeConstants.MONDAY).minusDays(1)
}
