/*
 * Item for one report type: it shows the type's name and a selection flag that starts false, and a
 * tap runs the caller's onClick with this item as receiver.
 */
package com.zy.lss.course.ui.viewModel.item

import androidx.databinding.ObservableBoolean
import com.zy.lss.course.ui.viewModel.CourseReportPostViewModel
import unnamed.BindingCommands

/**
 * 选择举报类型适配器Item ViewModel
 */
class CourseReportPostTypeItemViewModel(val data: CourseReportPostViewModel.ReportTypeEntity, onClick: CourseReportPostTypeItemViewModel.() -> Unit) {

    val title = data.name
    val isSelected = ObservableBoolean(false)
    val onItemCLick = BindingCommands.bindingAction { onClick() }

}
