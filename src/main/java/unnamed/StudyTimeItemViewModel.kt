/*
 * Turns one study-duration payload into bindable fields for a report card: total time in hours and
 * minutes, counts of watched lessons and finished homework, rounded accuracy, and one bar per day.
 * All values are set once, at construction.
 */
package unnamed

import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.base.extensions.roundInt
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.StudyDurationPayloadEntity
import com.zy.lss.base.R as BaseR
import kotlin.math.roundToInt

/**
 * 学习报告：学习时长（每日时长柱状、观看课次、完成作业、正确率）
 */
class StudyTimeItemViewModel(val data: StudyDurationPayloadEntity) {

    val studyTime = ObservableField<CharSequence>()
    val studyDesc = ObservableField<String>()
    val weekDesc = ObservableField<String>()
    val watchSchedule = ObservableField<String>(data.watchScheduleCount.toString())
    val homeworkComplete = ObservableField<String>(data.finishScheduleExamCount.toString())
    val accuracy = ObservableField<String>("${data.scheduleExamRightPercentAverage.roundInt()}%")
    val items = ObservableArrayList<DatePercentPoint>()
    val itemBinding = ItemBinding.of<DatePercentPoint>(BR.viewModel, R.layout.course_learning_report_day_progress_item_layout)

    init {
        // Seconds are rounded to whole minutes. For example, 3690 s is 61.5 min, which rounds to
        // 62 and shows as 1 h 2 min; 3500 s gives 58 min.
        val minutes = (data.studySeconds / 60f).roundToInt()
        val time = if (minutes >= 60) string(BaseR.string.base_hour_minutes, minutes / 60, minutes % 60)
        else string(BaseR.string.base_minutes, minutes)
        studyTime.set(string(R.string.course_study_time_placeholder, time))
        studyDesc.set(string(R.string.course_report_week_watch_tips))
        val studyList = data.dailyStudyList
        if (!studyList.isNullOrEmpty()) {
            // Bars are scaled against the busiest day, as on the share card.
            val maxDay = studyList.maxByOrNull { it.studySeconds }
            // If every day is at zero, max stays 0 and each bar gets 0 instead of a division by
            // zero.
            val max = maxDay?.studySeconds?.toFloat() ?: 0f
            // Each bar's fraction is that day's seconds over the busiest day's. For example, 1800
            // s against a 3600 s maximum gives 0.5. The label is that day's minutes.
            items.addAll(studyList.map { study ->
                DatePercentPoint(
                    study.timestamp.formatCustomTime("MM.dd"),
                    (study.studySeconds / 60f).roundToInt().toString(),
                    if (max != 0f) study.studySeconds / max else 0f
                )
            })
            weekDesc.set("${string(R.string.course_report_week_watch_max_desc)} ${maxDay?.timestamp.formatCustomTime("MM.dd")}")
        }
    }
}
