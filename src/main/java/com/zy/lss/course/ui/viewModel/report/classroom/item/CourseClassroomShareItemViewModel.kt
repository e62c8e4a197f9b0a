/*
 * Exposes a share click binding command whose action is empty.
 */
package com.zy.lss.course.ui.viewModel.report.classroom.item

import unnamed.BindingCommand
import unnamed.bindingAction

class CourseClassroomShareItemViewModel {
    val shareClick:BindingCommand<Unit> = bindingAction {}
}
