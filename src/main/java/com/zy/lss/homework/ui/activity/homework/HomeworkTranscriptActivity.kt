/*
 * Shows a homework transcript screen whose whole state comes from the launching intent. Each extra
 * is read lazily the first time it is touched, which for most of them is in createViewModel. There
 * they are handed to HomeworkTranscriptViewModel in one constructor call. initData then only
 * pushes the schedule name into the view model as the screen title.
 */
package com.zy.lss.homework.ui.activity.homework

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.homework.R
import com.zy.lss.homework.databinding.HomeworkTranscriptLayoutBinding
import com.zy.lss.homework.ui.viewModel.homework.HomeworkTranscriptViewModel

import unnamed.BR

/**
 * Callers reach this screen through ARouter by this path and must put the extras below on the
 * intent under exactly these keys.
 */
@Route(path = "/homework/CourseHomeworkTranscriptActivity")
class HomeworkTranscriptActivity: BaseActivity<HomeworkTranscriptLayoutBinding, HomeworkTranscriptViewModel>() {

    /**
     * 练习题
     */
    private val data: HomeworkDetailEntity? by lazy { intent?.getParcelableExtra("QUESTION_DATA") }

    /**
     * 练习答案结果
     */
    private val answerResult: ArrayList<HomeworkSubmitAnswerEntity>? by lazy { intent?.getParcelableArrayListExtra("ANSWER_RESULT") }

    /**
     * 考试url
     */
    private val questionUrl: String? by lazy { intent?.getStringExtra("QUESTION_URL") }

    /**
     * 学生答案url
     */
    private val stuAnswerUrl: String? by lazy { intent?.getStringExtra("USER_ANSWER_URL") }

    /**
     * 班级id
     */
    private val classesId: String? by lazy { intent?.getStringExtra("classesId") }

    /**
     * 班级学生关联id
     */
    private val planClassesId: String? by lazy { intent?.getStringExtra("planclassesId") }

    /**
     * 作业id
     */
    private val scheduleId: String? by lazy { intent?.getStringExtra("scheduleId") }

    /**
     * 作业名称
     */
    private val scheduleName: String? by lazy { intent?.getStringExtra("scheduleName") }

    /**
     * 题目名称
     */
    private val examTitle: String?  by lazy { intent?.getStringExtra("examTitle") }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.homework_transcript_layout
    }

    /**
     * The title is the schedule name and may be null if the "scheduleName" extra was not sent.
     */
    override fun initData() {
        super.initData()
        viewModel.setTitleText(scheduleName)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Each argument is a lazy intent read, so a missing extra arrives as null. The keys are
     * case-sensitive, so the plan-class id is only found under "planclassesId". The arguments are
     * positional and must stay in the order of the view model's constructor parameters.
     */
    override fun createViewModel(): HomeworkTranscriptViewModel {
        return HomeworkTranscriptViewModel(
            classesId, planClassesId, scheduleId, scheduleName,
            examTitle, data, questionUrl, answerResult, stuAnswerUrl
        )
    }
}
