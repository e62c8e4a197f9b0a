/*
 * Fills all of its bindable fields once, in the constructor, from a single ExamPayloadEntity: a
 * summary label from the finish count and average percent, one list item per finished exam, and an
 * optional block driven by manyFinishScheduleExam. Nothing here changes the fields afterwards.
 */
package unnamed

import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.extensions.roundInt
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.ExamPayloadEntity

class ExamReportViewModel(val data: ExamPayloadEntity) {
    val homeworkLabel1 = ObservableField<CharSequence>()
    val homeworkLabel2 = ObservableField<CharSequence>()
    val items = ObservableArrayList<CourseWatchItemViewModel>()
    val itemBinding = ItemBinding.of<CourseWatchItemViewModel>(BR.viewModel, R.layout.course_watch_course_item_layout)

    val showWork = ObservableBoolean(false)

    val workName = ObservableField<String>()

    init {
        homeworkLabel1.set(
            string(
                R.string.course_report_work_label_1,
                data.finishScheduleExamCount,
                data.scheduleExamRightPercentAverage.roundInt()
            ).fromHtml()
        )
        // Each finished exam becomes one item whose bar value and "%" text both come from the same
        // rounded rightPercent, so the number and the label always agree.
        val listData = data.finishScheduleExamList?.map {
            CourseWatchItemViewModel(
                it.examName,
                it.rightPercent.roundInt(),
                "${it.rightPercent.roundInt()}%"
            )
        }

        // A null exam list adds nothing, so items stays empty and the constructor does not fail.
        items.addAll( listData?:emptyList())


        // When manyFinishScheduleExam is null, showWork stays false and workName and
        // homeworkLabel2 are never set.
        data.manyFinishScheduleExam?.let { manyHomework->
            showWork.set( true )
            workName.set( manyHomework.examName )
            // A finishCount above 1 shows the count text; a count of 1 or less shows the rounded
            // right percent instead. For example, a finishCount of 3 fills
            // course_report_work_desc_1 with 3.
            if (manyHomework.finishCount > 1) {
                homeworkLabel2.set(
                    string(
                        R.string.course_report_work_desc_1,
                        manyHomework.finishCount,
                    ).fromHtml()
                )
            } else {
                homeworkLabel2.set(
                    string(
                        R.string.course_report_work_desc_2,
                        manyHomework.rightPercent.roundInt()
                    ).fromHtml()
                )
            }
        }
    }
}
