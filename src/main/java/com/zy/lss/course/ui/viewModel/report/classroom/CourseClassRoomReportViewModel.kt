/*
 * Backs the classroom report screen as a fixed, mixed-type list. Seven section view models are
 * created once in display order, and itemBinding picks a layout and binding variable for each by
 * its runtime type. backClick closes the screen through the base view model's finish().
 */
package com.zy.lss.course.ui.viewModel.report.classroom

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.viewModel.report.classroom.item.CourseClassroomAnswerItemViewModel
import com.zy.lss.course.ui.viewModel.report.classroom.item.CourseClassroomShareItemViewModel
import unnamed.BR
import unnamed.BindingCommand
import unnamed.ClassCardModel
import unnamed.ClassInfoViewModel
import unnamed.FootprintItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.PerformanceItemViewModel
import unnamed.ReportPublishViewModel
import unnamed.bindingAction

class CourseClassRoomReportViewModel : BaseViewModel<CourseModel>() {
    val backClick: BindingCommand<Unit> = bindingAction { finish() }
    /**
     * Order here is the on-screen order of the sections; each entry is constructed with no
     * arguments, so no report data is passed in.
     */
    val items = ArrayList<Any>().apply {
        add(ClassInfoViewModel())
        add(PerformanceItemViewModel())
        add(ClassCardModel())
        add(CourseClassroomAnswerItemViewModel())
        add(FootprintItemViewModel())
        add(ReportPublishViewModel())
        add(CourseClassroomShareItemViewModel())
    }
    /**
     * Layouts for ClassCardModel and CourseClassroomAnswerItemViewModel bind to BR.vm while the
     * others use BR.viewModel, so each layout's variable name must match its branch; an item of
     * any other type reaches no set call.
     */
    val itemBinding: ItemBinding<Any> = ItemBinding.of { itemBinding, position, item ->
        when (item) {
            is ClassInfoViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.course_classroom_report_title_item_layout)
            }
            is PerformanceItemViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.course_classroom_report_performance_item_layout)
            }
            is ClassCardModel -> {
                itemBinding.set(BR.vm, R.layout.course_classroom_report_active_item_layout)
            }
            is CourseClassroomAnswerItemViewModel -> {
                itemBinding.set(BR.vm, R.layout.course_classroom_report_answer_item_layout)
            }
            is FootprintItemViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.course_classroom_report_footprint_item_layout)
            }
            is ReportPublishViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.course_classroom_report_publish_item_layout)
            }
            is CourseClassroomShareItemViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.course_classroom_report_share_item_layout)
            }
        }
    }
}
