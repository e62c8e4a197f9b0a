package unnamed

/**
 * 学习报告里的一行进度（课次观看进度、作业正确率）
 */
class CourseWatchItemViewModel(
    val name: String?,//名称
    val progress: Int,//进度 0-100
    val progressText: String//进度文字
)
