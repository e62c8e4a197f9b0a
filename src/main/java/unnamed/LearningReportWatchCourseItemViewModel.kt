/*
 * Builds the watched-lessons report section once, at construction. Two lists are filled from the
 * payload: a daily completion bar per day and the most-studied lessons. Each list has an
 * ItemBinding that ties its entries to a row layout under the viewModel variable. Later changes to
 * the payload are not reflected.
 */
package unnamed

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.text.Spanned
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.base.extensions.roundInt
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.StudyClassesPayloadEntity

/**
 * 学习报告：观看课次（每日完成比例、学习最多的课次）
 */
class LearningReportWatchCourseItemViewModel(val data: StudyClassesPayloadEntity) {

    /**
     * Wraps the watch count in <b> and parses it with fromHtml, so only the number shows in bold.
     */
    val watchNumText = ObservableField<Spanned>(
        "${string(R.string.course_report_week_watch_num)} <b>${data.watchScheduleCount}</b>".fromHtml()
    )

    val maxDesc = ObservableField<String>(string(R.string.course_report_week_watch_max_desc))

    val dayItems = ObservableArrayList<LearningReportWatchDayItemViewModel>()
    val dayItemBinding = ItemBinding.of<LearningReportWatchDayItemViewModel>(BR.viewModel, R.layout.course_learning_report_watch_day_item_layout)

    val items = ObservableArrayList<CourseWatchItemViewModel>()
    val itemBinding = ItemBinding.of<CourseWatchItemViewModel>(BR.viewModel, R.layout.course_watch_course_item_layout)

    init {
        // Adds one day item per entry; a null list leaves dayItems empty.
        data.dailyStudyCountList?.forEach {
            // Integer division truncates, so 2 of 3 lessons gives 66. A day with 0 scheduled
            // lessons gives 0 instead of dividing by zero.
            dayItems.add(
                LearningReportWatchDayItemViewModel(
                    it.timestamp.formatCustomTime("MM.dd"),
                    if (it.scheduleCount > 0) it.doneScheduleCount * 100 / it.scheduleCount else 0
                )
            )
        }
        data.mostStudyScheduleList?.forEach {
            // Computes the rounded value once, so the bar and its "N%" label always agree.
            val percent = it.studyProgress.roundInt()
            items.add(CourseWatchItemViewModel(it.scheduleName, percent, "$percent%"))
        }
    }
}
