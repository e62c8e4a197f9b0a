/*
 * Wraps one learning report entity so that a bound click opens the share screen with that same
 * entity.
 */
package com.zy.lss.course.ui.viewModel.report.learning.item

import com.zy.lss.course.repository.entity.CourseLearningReportEntity
import com.zy.lss.course.ui.activity.report.CourseLearningReportShareActivity

import unnamed.BindingCommands

class CourseLearningReportShareItemViewModel(data: CourseLearningReportEntity) {
    val onItemClick = BindingCommands.bindingAction {
        CourseLearningReportShareActivity.start(data)
    }
}
