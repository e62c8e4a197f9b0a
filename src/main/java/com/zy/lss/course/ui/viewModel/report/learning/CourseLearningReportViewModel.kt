/*
 * Loads one learning report by id and turns it into a mixed list of item view models that share a
 * single list binding. The binding picks a layout for each item by its class. The init block
 * starts the load with a dialog, and a reload runs the same load without one. mStateModel codes
 * used here: 33333 for a missing id or a failed load, -2 for inline loading, -1 for content shown,
 * and 11111 for a report with no sections.
 */
package com.zy.lss.course.ui.viewModel.report.learning

import androidx.databinding.ObservableArrayList

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseLearningReportEntity
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.viewModel.report.learning.item.CourseLearningReportShareItemViewModel

import unnamed.BR
import unnamed.EarlyLateItem
import unnamed.ExamReportViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.KeywordsItemViewModel
import unnamed.LearningReportWatchCourseItemViewModel
import unnamed.StudyTimeItemViewModel

class CourseLearningReportViewModel(val id: String?) : BaseViewModel<CourseModel>() {

    val items = ObservableArrayList<Any>()
    /**
     * An item whose class matches none of these branches gets no variable or layout set.
     */
    val itemBinding: ItemBinding<Any> = ItemBinding.of { itemBinding, _, item ->
        when (item) {
            is KeywordsItemViewModel -> itemBinding.set(
                BR.viewModel,
                R.layout.course_learning_report_keywords_item_view_model
            )
            is StudyTimeItemViewModel -> itemBinding.set(
                BR.viewModel,
                R.layout.course_learning_report_study_time_item_view_model
            )
            is EarlyLateItem -> itemBinding.set(
                BR.viewModel,
                R.layout.course_learning_report_first_last_item_layout
            )
            is LearningReportWatchCourseItemViewModel -> itemBinding.set(
                BR.viewModel,
                R.layout.course_learning_report_watch_course_item_layout
            )
            is ExamReportViewModel -> itemBinding.set(
                BR.viewModel,
                R.layout.course_learning_report_homework_item_layout
            )
            is CourseLearningReportShareItemViewModel -> itemBinding.set(BR.viewModel, R.layout.course_learning_report_share_item_layout)
        }
    }

    init {
        getReportData(true)
    }

    /**
     * showDialog is true only for the first load from init. A reload passes false and shows the
     * inline loading state (-2) instead.
     */
    private fun getReportData(showDialog: Boolean) {
        if (id.isNullOrEmpty()) {
            // error state
            mStateModel.setEmptyState(33333)
        } else {
            launch({
                // -2: loading state without dialog
                if (showDialog) showDialog() else mStateModel.setEmptyState(-2)
                val reportData = model.getStudyReportDetail(id)
                setTitleText(reportData.title)
                initItemView(reportData)
                dismissDialog()
                // -1: content loaded
                if (items.isNotEmpty()) mStateModel.setEmptyState(-1)
            }, {
                // On failure, the dialog is dismissed and the error state replaces whatever
                // loading state was showing.
                dismissDialog()
                mStateModel.setEmptyState(33333)
            })
        }
    }

    /**
     * The order of these checks sets the order on screen: keywords, study time, early/late,
     * courses watched, then exams, with each section added only when its payload is non-null. The
     * share card is appended last, and only when at least one section was added.
     */
    internal fun initItemView(reportData: CourseLearningReportEntity) {
        reportData.keyWordPayload?.also {
            items.add(KeywordsItemViewModel(it))
        }
        reportData.studyDurationPayload?.also {
            items.add(StudyTimeItemViewModel(it))
        }
        reportData.earlyLateStudyPayload?.also {
            items.add(EarlyLateItem(it))
        }
        reportData.studyClassesPayload?.also {
            items.add(LearningReportWatchCourseItemViewModel(it))
        }
        reportData.examPayload?.also {
            items.add(ExamReportViewModel(it))
        }

        if (items.isEmpty()) {
            // empty-data state
            mStateModel.setEmptyState(11111, "暂无学习报告~", "")
        } else {
            items.add(CourseLearningReportShareItemViewModel(reportData))
        }
    }

    /**
     * The base reload handling runs first, then the data is fetched again without the dialog.
     */
    override fun onReloadPressed() {
        super.onReloadPressed()
        getReportData(false)
    }
}
