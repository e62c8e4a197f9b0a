/*
 * Report screen for a post, reachable through the ARouter path on the class. It sets its title in
 * initData and builds its view model from the theme and comment ids passed in the intent.
 */
package com.zy.lss.course.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseReportPostLayoutBinding
import com.zy.lss.course.ui.viewModel.CourseReportPostViewModel
import unnamed.BR

/**
 * 提交举报帖子页
 */
@Route(path = "/course/CourseReportPostActivity")
class CourseReportPostActivity : BaseActivity<CourseReportPostLayoutBinding, CourseReportPostViewModel>() {

    /**
     * A missing themeId becomes an empty string, while commentId stays nullable, so the view model
     * can receive no comment id.
     */
    private val themeId by lazy {
        intent.getStringExtra("themeId") ?: ""
    }

    private val commentId by lazy {
        intent.getStringExtra("commentId")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_report_post_layout
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.course_to_report))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): CourseReportPostViewModel {
        return CourseReportPostViewModel(themeId, commentId)
    }
}
