/*
 * Shows the details of one interview video: the "id" extra is passed into the view model, and
 * initData first runs the base setup, then sets the detail title, and finally asks the view model
 * to load its data through loadInit.
 */
package com.zy.lss.course.ui.activity.interview

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseInterviewVideoDetailLayoutBinding
import com.zy.lss.course.ui.viewModel.interview.CourseInterviewVideoDetailsViewModel
import unnamed.BR

/**
 * 面试视频详情
 */
@Route(path = "/course/CourseInterviewVideoDetailsActivity")
class CourseInterviewVideoDetailsActivity :
    BaseActivity<CourseInterviewVideoDetailLayoutBinding, CourseInterviewVideoDetailsViewModel>() {
    /**
     * Nullable: getStringExtra yields null when "id" is absent, and that null reaches the view
     * model unchanged.
     */
    private val videoDetailId by lazy { intent.getStringExtra("id") }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.course_interview_video_detail_layout

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.course_interview_video_detail))
        viewModel.loadInit()
    }

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(): CourseInterviewVideoDetailsViewModel =
        CourseInterviewVideoDetailsViewModel(videoDetailId)
}
