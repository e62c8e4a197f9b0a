/*
 * Fills the header of a homework detail screen: a title, a count of usable questions and a flag
 * for whether any usable question exists. The question entity either comes in through the
 * constructor or is fetched from questionUrl through the model inside a coroutine. A fetched
 * entity is stored back into questionData, so later reloads reuse it and the do-work click hands
 * it on. Reload pressing runs the same load path as init.
 */
package com.zy.lss.homework.ui.viewModel.homework

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.homework.R
import com.zy.lss.homework.repository.mode.HomeworkModel
import com.zy.lss.homework.ui.activity.homework.HomeworkAnswerQuestionsActivity
import unnamed.bindingAction
import unnamed.HomeworkUtils

class HomeworkDetailFirstViewModel(
    private val classesId: String?,
    private val planClassesId: String?,
    private val scheduleId: String?,
    private val scheduleName: String?,
    private val examTitle: String?,
    private var questionData: HomeworkDetailEntity?,
    private val questionUrl: String?
) : BaseViewModel<HomeworkModel>() {

    val title = ObservableField<String>()
    val num = ObservableField<String>()

    val hasUsableQuestion = ObservableBoolean(true)

    init {
        getHomeworkDetailInfo()
    }


    /**
     * Called from init and from onReloadPressed; after one successful fetch, questionData is set,
     * so a later reload takes the first branch and sends no new request.
     */
    private fun getHomeworkDetailInfo() {
        if (null !=questionData){
            initView(questionData!!)
        }else{
            val url = questionUrl
            // A null or blank url makes no request and sets the same state code, 11111, that a
            // null response gives.
            if (url.isNullOrBlank()) {
                mStateModel.setEmptyState(11111)
                return
            }
            // No entity was passed in, so fetch the questions from their url
            defaultLaunch {
                // The state is set to -2 before the suspend call, and to -1 only after a non-null
                // result.
                mStateModel.setEmptyState(-2)
                val entry = model.getHomeworkQuestionDetail(url)
                if (entry != null) {
                    mStateModel.setEmptyState(-1)
                    // Stored so that onDoWorkClick passes the fetched entity to the answer screen.
                    questionData=entry
                    initView(entry)
                } else {
                    mStateModel.setEmptyState(11111)
                }
            }
        }

    }

    private fun initView(entity: HomeworkDetailEntity?) {
        entity?:return
        // For an entity named "" or null, the title falls back to examTitle.
        if (entity.name.isNullOrBlank()){
            title.set(examTitle)
        }else{
            title.set(entity.name)
        }
        num.set(string(R.string.homework_num, HomeworkUtils.getUsableQuestions(entity)))
        hasUsableQuestion.set(HomeworkUtils.hasUsableQuestion(entity))
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        getHomeworkDetailInfo()
    }

    val onDoWorkClick = bindingAction {
        HomeworkAnswerQuestionsActivity.start(classesId, planClassesId, scheduleId, scheduleName, examTitle, questionData)
        finish()
    }
}
