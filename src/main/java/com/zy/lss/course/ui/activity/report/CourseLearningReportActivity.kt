/*
 * Shows a learning report chosen by the "report_id" extra: the id goes into the view model,
 * content states are shown in the layout's mContentLayout, and initData sets a fixed
 * learning-report title after the base setup. The screen has no toolbar, and initStatusBar makes
 * the status bar translucent and sets its text colour.
 */
package com.zy.lss.course.ui.activity.report

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseLearningReportLayoutBinding
import com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportViewModel
import unnamed.BR
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl
import unnamed.StatusBarUtils

@Route(path = "/course/CourseLearningReportActivity")
class CourseLearningReportActivity :
    BaseActivity<CourseLearningReportLayoutBinding, CourseLearningReportViewModel>() {
    /**
     * Nullable: a missing "report_id" extra gives null, which is passed to the view model
     * unchanged.
     */
    private val reportId by lazy {
        intent.getStringExtra("report_id")
    }

    /**
     * Reads binding.mContentLayout, so this only works once the binding has been created.
     */
    override fun createStateContainerProcessor(): StateContainerProcessor =
        StateContainerProcessorImpl(binding.mContentLayout)

    override fun createViewModel(): CourseLearningReportViewModel =
        CourseLearningReportViewModel(reportId)

    override fun needToolBar() = false
    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(com.zy.lss.base.R.string.base_learning_report))
    }

    /**
     * Makes the status bar translucent first, then sets its text colour with the same call the
     * classroom report screen uses.
     */
    override fun initStatusBar() {
        StatusBarUtils.translucentStatusBar(this)
        StatusBarUtils.setStatusTextColor(false, this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.course_learning_report_layout

    override fun initVariableId() = BR.viewModel
}
