/*
 * Shows the first homework detail screen using values passed in the launching intent. Each of the
 * seven fields is read lazily, so the intent is only read when a field is first used, which
 * happens when createViewModel builds the view model. The view model receives every value as it
 * is, so a missing extra arrives as null. initData then sets the title from scheduleName.
 */
package com.zy.lss.homework.ui.activity.homework

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.homework.R
import com.zy.lss.homework.databinding.HomeworkDetailFirstLayoutBinding
import com.zy.lss.homework.ui.viewModel.homework.HomeworkDetailFirstViewModel
import unnamed.BR

@Route(path = "/homework/CourseHomeworkDetailFirstActivity")
class HomeworkDetailFirstActivity :
    BaseActivity<HomeworkDetailFirstLayoutBinding, HomeworkDetailFirstViewModel>() {

    /**
     * The extra keys must match what the caller puts in exactly, including the lowercase
     * "planclassesId" below. A missing key or null intent gives null.
     */
    private val questionData: HomeworkDetailEntity? by lazy {
        intent?.getParcelableExtra("QUESTION_DATA")
    }
    private val questionUrl: String? by lazy {
        intent?.getStringExtra("QUESTION_URL")
    }
    private val classesId: String? by lazy {
        intent?.getStringExtra("classesId")
    }
    private val planClassesId: String? by lazy {
        intent?.getStringExtra("planclassesId")
    }
    private val scheduleId: String? by lazy {
        intent?.getStringExtra("scheduleId")
    }
    private val scheduleName: String? by lazy {
        intent?.getStringExtra("scheduleName")
    }

    private val examTitle: String? by lazy {
        intent?.getStringExtra("examTitle")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.homework_detail_first_layout

    override fun initData() {
        super.initData()
        // A null scheduleName is passed through unchanged, so the view model decides what an
        // absent title shows.
        viewModel.setTitleText(scheduleName)
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(): HomeworkDetailFirstViewModel = HomeworkDetailFirstViewModel(
        classesId,
        planClassesId,
        scheduleId,
        scheduleName,
        examTitle,
        questionData,
        questionUrl
    )
}
