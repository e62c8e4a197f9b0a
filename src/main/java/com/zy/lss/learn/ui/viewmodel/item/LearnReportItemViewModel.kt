/*
 * Backs one learning-report row for data binding: the init block builds a date-range label and a
 * top margin, and the click action opens the report or shows a toast.
 */
package com.zy.lss.learn.ui.viewmodel.item

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.learn.R
import unnamed.bindingAction
import unnamed.toast

class LearnReportItemViewModel(withMargin: Boolean = false, studyReportId: String?, st: Long, et: Long) {

    val marginTop = ObservableInt(0)
    val reportTimeLabel = ObservableField<String>()
    /**
     * The lambda captures the constructor's studyReportId, which is not kept as a property; a null
     * or empty id shows an error toast and does not navigate.
     */
    val onItemCLick = bindingAction {
        if (studyReportId.isNullOrEmpty().not()) {
            NavigatorManager.courseNavigator.startCourseLearningReportActivity(studyReportId)
        } else {
            "学习报告加载出错~".toast()
        }
    }

    init {
        // Both bounds use the "MM.dd" pattern and are passed to the string resource in order, st
        // before et.
        reportTimeLabel.set(string(R.string.learn_report_time_desc, st.formatCustomTime("MM.dd"), et.formatCustomTime("MM.dd")))
        // The margin is 15 converted by idp when withMargin is true, and 0 otherwise.
        marginTop.set(if (withMargin) idp(15) else 0)
    }
}
