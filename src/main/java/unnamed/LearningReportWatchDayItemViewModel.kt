package unnamed

/**
 * 学习报告：某天完成课次的比例
 */
class LearningReportWatchDayItemViewModel(
    val date: String,//日期
    val progress: Int//完成比例 0-100
)
