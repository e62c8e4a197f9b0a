/*
 * Opens the question-bank selection screen without a toolbar. The parcel passed under "data" goes
 * to a view model that the activity builds itself.
 */
package com.zy.lss.course.ui.activity

import android.os.Bundle
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseQuestionBankSelectLayoutBinding
import com.zy.lss.course.repository.entity.CourseAdditionalCourseRespEntity
import com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectViewModel
import unnamed.BR

/**
 * 题库选择
 */
class CourseQuestionBankSelectActivity : BaseActivity<CourseQuestionBankSelectLayoutBinding, CourseQuestionBankSelectViewModel>() {

    /**
     * Null when the intent or its "data" extra is missing; the view model then receives null.
     */
    private val data: CourseAdditionalCourseRespEntity? by lazy {
        intent?.getParcelableExtra("data")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_question_bank_select_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun needToolBar(): Boolean = false

    override fun createViewModel(): CourseQuestionBankSelectViewModel {
        return CourseQuestionBankSelectViewModel(data)
    }

}
