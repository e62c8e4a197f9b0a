/*
 * Hosts the classroom report screen without a toolbar, binding the layout's viewModel variable; it
 * leaves view model creation to the base class.
 */
package com.zy.lss.course.ui.activity.report

import android.os.Bundle
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseClassroomReportActivityLayoutBinding
import com.zy.lss.course.ui.viewModel.report.classroom.CourseClassRoomReportViewModel
import unnamed.BR
import unnamed.StatusBarUtils

class CourseClassRoomReportActivity :
    BaseActivity<CourseClassroomReportActivityLayoutBinding, CourseClassRoomReportViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.course_classroom_report_activity_layout

    override fun initVariableId() = BR.viewModel

    /**
     * Besides answering false, each call sets the status bar text colour as a side effect.
     */
    override fun needToolBar(): Boolean {
        StatusBarUtils.setStatusTextColor(false, this)
        return false
    }
}
