/*
 * Runs the answering screen for a homework. start packs class, plan-class and schedule
 * identifiers, a schedule name, an exam title and the homework detail into the intent, and lazy
 * properties read them back to build the view model. Leaving and submitting both go through
 * confirmation dialogs: system back and onLeftPressed open a back dialog, and the view model's
 * submitEvent opens a submit dialog. SwitchTopicByIndexEvent sets the view model's current item
 * directly.
 */
package com.zy.lss.homework.ui.activity.homework

import android.os.Bundle
import com.zy.lss.base.R
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.basehabit.R as BaseHabitR
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.homework.R as HomeworkR
import com.zy.lss.homework.databinding.HomeworkAnswerQuestionsLayoutBinding
import com.zy.lss.homework.event.SwitchTopicByIndexEvent
import com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerQuestionsViewModel

import unnamed.AppEventBus
import unnamed.BR
import unnamed.NavigationUtils
import unnamed.StatusBarUtils

/**
 * Description: 作业答题页面
 */
class HomeworkAnswerQuestionsActivity :
    BaseActivity<HomeworkAnswerQuestionsLayoutBinding, HomeworkAnswerQuestionsViewModel>() {
    private val data by lazy { intent?.getParcelableExtra<HomeworkDetailEntity>("data") }
    private val classesId by lazy { intent?.getStringExtra("classesId") }
    /**
     * The key is "planclassesId" with a lowercase c, so start must keep that exact spelling.
     */
    private val planClassesId by lazy { intent?.getStringExtra("planclassesId") }
    private val scheduleId by lazy { intent?.getStringExtra("scheduleId") }
    private val scheduleName by lazy { intent?.getStringExtra("scheduleName") }
    private val examTitle by lazy { intent?.getStringExtra("examTitle") }

    companion object {
        fun start(
            classesId: String?,
            planClassesId: String?,
            scheduleId: String?,
            scheduleName: String?,
            examTitle: String?,
            questionData: HomeworkDetailEntity?
        ) {
            NavigationUtils.startActivity(HomeworkAnswerQuestionsActivity::class.java) { intent ->
                intent.putString("classesId", classesId)
                intent.putString("planclassesId", planClassesId)
                intent.putString("scheduleId", scheduleId)
                intent.putString("scheduleName", scheduleName)
                intent.putString("examTitle", examTitle)
                intent.putParcelable("data", questionData)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return HomeworkR.layout.homework_answer_questions_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        StatusBarUtils.setStatusBarColor(this, color(com.zy.lss.base.R.color.color_FFFFFF))
        //滚动到指定题目事件
        AppEventBus.get(SwitchTopicByIndexEvent::class.java).observe(this) {
            // The analysis screen calls scrollToItem, but this screen sets the currentItem
            // observable, so bound views react to the change.
            viewModel.currentItem.set(it.index)
        }
        //提交事件
        viewModel.uiEvent.submitEvent.observe(this) {
            // This event does not send anything by itself; it only opens the confirmation, and
            // viewModel.submit runs only from the positive button.
            showSubmitSureDialog()
        }
    }

    /**
     * System back never finishes the screen directly; it only opens the confirmation dialog.
     */
    override fun onBackPressed() {
        showBackSureDialog()
    }

    override fun onLeftPressed() {
        // Sends the left action through the same confirmation as system back.
        onBackPressed()
    }

    override fun createViewModel(): HomeworkAnswerQuestionsViewModel {
        return HomeworkAnswerQuestionsViewModel(
            classesId,
            planClassesId,
            scheduleId,
            scheduleName,
            examTitle,
            data
        )
    }

    override fun needToolBar(): Boolean {
        return false
    }

    private fun showBackSureDialog() {
        // Inside the positive-button lambda, super refers to the activity's superclass. This runs
        // the default back behaviour instead of re-entering the overridden onBackPressed, which
        // would reopen this dialog.
        ConfirmDialog()
            .setMessage(string(HomeworkR.string.homework_answer_question_back_sure_desc))
            .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
            .setPositiveButton(string(BaseHabitR.string.base_dialog_sure)) { _, _ ->
                super.onBackPressed()
            }
            .create()
            .show(this)
    }

    private fun showSubmitSureDialog() {
        ConfirmDialog()
            .setMessage(string(HomeworkR.string.homework_answer_question_submit_sure_desc))
            .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
            .setPositiveButton(string(BaseHabitR.string.base_dialog_sure)) { _, _ ->
                //点击确定,提交
                viewModel.submit()
            }
            .create()
            .show(this)
    }

}
