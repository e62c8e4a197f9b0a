package unnamed

/**
 * minute is kept as text, so parse it before doing arithmetic.
 */
class DatePercentPoint(
    val date: String,//日期
    val minute: String,//分钟数
    val percent: Float//百分比
)
