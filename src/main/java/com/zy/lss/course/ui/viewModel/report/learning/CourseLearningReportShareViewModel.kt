/*
 * Turns a report entity passed in at construction into the text and per-day bars of a shareable
 * learning-report card. The init block fills the fields once, and if the entity is null it calls
 * finish() and leaves every field at its default. The three click commands do no work themselves:
 * each fires one of the single-shot events in uiEvent, and the hosting screen observes those
 * events to save the card or share it.
 */
package com.zy.lss.course.ui.viewModel.report.learning

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.base.extensions.roundInt
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseLearningReportEntity
import com.zy.lss.course.repository.model.CourseModel

import kotlin.math.roundToInt

import unnamed.BindingCommands
import unnamed.BR
import unnamed.DatePercentPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CourseLearningReportShareViewModel(val data: CourseLearningReportEntity?) :
    BaseViewModel<CourseModel>() {

    val uiEvent = UiChangeEvent()

    val date = ObservableField<String>()
    val keyword = ObservableField<String>()
    /**
     * This placeholder sentence stays only when data is null; otherwise initView replaces it with
     * the formatted resource string.
     */
    val desc = ObservableField<String>("本周学习了740分钟，超过87%的同学")
    val items = ObservableArrayList<DatePercentPoint>()
    val itemBinding = ItemBinding.of<DatePercentPoint>(
        BR.viewModel,
        R.layout.course_learning_report_day_progress_item_layout
    )

    init {
        initView()
    }

    private fun initView() {
        // When the entity is null, the method returns here right after finish(), so date, keyword
        // and items are never set.
        data ?: run {
            finish()
            return
        }
        date.set(
            "${
                data.keyWordPayload?.reportStartTimestamp.formatCustomTime("yyyy.MM.dd")
            }-${
                data.keyWordPayload?.reportEndTimestamp.formatCustomTime("yyyy.MM.dd")
            }"
        )
        keyword.set(data.keyWordPayload?.keyWord)
        // Seconds become whole minutes with half rounding up, so 90 s gives 2 minutes; a missing
        // payload counts as 0.
        val studyMinutes = ((data.keyWordPayload?.studySeconds ?: 0) / 60f).roundToInt()
        desc.set(
            string(
                R.string.course_report_hot_keyword_desc,
                studyMinutes,
                data.keyWordPayload?.exceedPercent?.roundInt() ?: 0
            )
        )
        val studyList = data.studyDurationPayload?.dailyStudyList
        if (!studyList.isNullOrEmpty()) {
            // Each bar is scaled against the longest day, so that day becomes 1.0, and 1800 s
            // against a 3600 s maximum gives 0.5. If every day is 0 s, then max is 0, and the
            // guard below gives each bar 0 instead of dividing by zero.
            val max = studyList.maxByOrNull { it.studySeconds }?.studySeconds?.toFloat() ?: (60 * 60 * 24f)
            items.addAll(studyList.map { study ->
                DatePercentPoint(
                    study.timestamp.formatCustomTime("MM.dd"),
                    (study.studySeconds / 60f).roundToInt().toString(),
                    if (max != 0f) study.studySeconds / max else 0f
                )
            })
        }
    }

    val onSaveLocalClick = BindingCommands.bindingAction {
        save2Album()
    }

    private fun save2Album() {
        uiEvent.save2LocalEvent.call()
    }

    val onShareWXSessionClick = BindingCommands.bindingAction {
        uiEvent.shareWXSessionEvent.call()
    }

    val onShareWXTimelineClick = BindingCommands.bindingAction {
        uiEvent.shareWXTimelineEvent.call()
    }

    /**
     * These events carry no payload; observers react only to the fact that one fired.
     */
    class UiChangeEvent {

        val save2LocalEvent = SingleLiveEvent<Unit>()

        val shareWXSessionEvent = SingleLiveEvent<Unit>()

        val shareWXTimelineEvent = SingleLiveEvent<Unit>()
    }
}
