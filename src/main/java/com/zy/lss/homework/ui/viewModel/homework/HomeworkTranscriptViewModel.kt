/*
 * Builds a homework result screen. It takes the question detail and the student's answers from the
 * constructor, or fetches each from its URL when it was not passed in. It then fills observable
 * fields with the total and wrong counts and animates a percent-correct progress bar. Loading
 * starts in init. Both fetches run at the same time, the screen state is set from the outcome, and
 * the counts are filled only after loading succeeds. Reload runs the whole load again, and
 * clearing the view model cancels a running animation.
 */
package com.zy.lss.homework.ui.viewModel.homework

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.safeAsync
import com.zy.lss.homework.repository.mode.HomeworkModel
import com.zy.lss.homework.ui.activity.homework.HomeworkAnswerAnalysisActivity
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.bindingAction
import unnamed.getUsableQuestions

class HomeworkTranscriptViewModel constructor(
    private val classesId: String?,
    private val planClassesId: String?,
    private val scheduleId: String?,
    private val scheduleName: String?,
    private val examTitle: String?,
    private var questionData: HomeworkDetailEntity?,
    private val questionUrl: String?,
    private var answerResult: List<HomeworkSubmitAnswerEntity>?,
    private val stuAnswerUrl: String?
) : BaseViewModel<HomeworkModel>() {
    /** 进度条 */
    val progress: ObservableFloat = ObservableFloat(0f)

    /** 进度文字 */
    val progressText = ObservableField("0.0")

    /** 总题数 */
    val all = ObservableField("")

    /** 错题数 */
    val error = ObservableField("")

    /** 再做一遍 */
    val onDoAgainClick = bindingAction {
        NavigatorManager.homeworkNavigator.startCourseHomeworkFirstActivity(
            classesId, planClassesId, scheduleId, scheduleName, examTitle, questionUrl, questionData
        )
        finish()
    }

    /** 全部解析 */
    val onAllAnalysisClick = bindingAction {
        run {
            HomeworkAnswerAnalysisActivity.start(classesId, questionData, answerResult)
        }
    }

    /** 错误解析 */
    val onErrorAnalysisClick = bindingAction {
        run {
            // The error-only flag is true only when errorCount is nonzero, and errorCount stays 0
            // until initView has run.
            HomeworkAnswerAnalysisActivity.start(classesId, questionData, answerResult, errorCount != 0)
        }
    }

    /**
     * Set in initView as usable questions minus answers marked right, for example 10 usable and 7
     * right gives 3.
     */
    private var errorCount = 0

    private var mValueAnimator: ValueAnimator? = null

    init {
        initData()
    }

    private fun autoProgressAnim(progress: Float) {
        // Stops an animator still running from an earlier call, such as after a reload, so that
        // two animators never write to the same fields.
        if (mValueAnimator?.isRunning == true) {
            mValueAnimator?.cancel()
            mValueAnimator = null
        }
        // Picks the text pattern from the target value. For example, 80 formats as "80", so the
        // text shows whole numbers, while 66.666 formats as "66.7", so the text keeps one decimal.
        val decimalFormat = DecimalFormat("0.#")
        val sfx = decimalFormat.format(progress)
        val format = if (sfx.contains(".")) {
            "0.0"
        } else {
            "0"
        }
        // Animates from 0 up to the target percentage over 500 ms, speeding up as it goes.
        mValueAnimator = ValueAnimator.ofFloat(0f, progress).setDuration(500)
        mValueAnimator?.interpolator = AccelerateInterpolator()
        mValueAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            this.progress.set(value)
            this.progressText.set(DecimalFormat(format).format(value))
        }
        mValueAnimator?.start()
    }

    private suspend fun getAnswerResult(): List<HomeworkSubmitAnswerEntity>? {
        return withContext(Dispatchers.IO) {
            // An answer list passed to the constructor is used first. A blank URL gives null
            // without calling the model.
            val tempResult: List<HomeworkSubmitAnswerEntity>? = answerResult
            if (tempResult != null) {
                tempResult
            } else if (stuAnswerUrl.isNullOrBlank()) {
                null
            } else {
                model.getHomeworkUserAnswerResult(stuAnswerUrl)
            }
        }
    }

    private suspend fun getQuestionData(): HomeworkDetailEntity? {
        return withContext(Dispatchers.IO) {
            // Same order as for answers: passed-in data first, then null for a blank URL,
            // otherwise a fetch.
            val tempData: HomeworkDetailEntity? = questionData
            if (tempData != null) {
                tempData
            } else if (questionUrl.isNullOrBlank()) {
                null
            } else {
                model.getHomeworkQuestionDetail(questionUrl)
            }
        }
    }

    private fun initData() {
        defaultLaunch({
            // A loading state code is set first, and it is replaced by one of two codes once both
            // tasks finish.
            mStateModel.setEmptyState(-2)
            // Both loads start before either is awaited, so the two fetches overlap.
            val questionDataTask = async { getQuestionData() }
            val answerResultTask = safeAsync({ getAnswerResult() }, {}, false, false)
            questionData = questionDataTask.await()
            // A null answer result becomes an empty list, which makes the success check depend
            // only on questionData.
            answerResult = answerResultTask.await() ?: emptyList()
            if (this@HomeworkTranscriptViewModel.questionData != null && answerResult != null) {
                mStateModel.setEmptyState(-1)
                initView()
            } else {
                mStateModel.setEmptyState(11111)
            }
        }, {})
    }

    private fun initView() {
        questionData?.let {
            val allCount = it.getUsableQuestions()
            all.set(allCount.toString())
            // An answer counts as right only when isRight is exactly "Y".
            val rightCount = (answerResult?.filter { l -> l.isRight == "Y" } ?: emptyList()).count()
            errorCount = allCount - rightCount
            error.set(errorCount.toString())
            // Gives the percent correct, for example 8 right of 10 gives 80.
            autoProgressAnim((rightCount * 100f) / allCount)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (mValueAnimator?.isRunning == true) {
            mValueAnimator?.cancel()
            mValueAnimator = null
        }
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        // Reloading reuses any value already loaded, because the getters return stored data before
        // fetching.
        initData()
    }
}
