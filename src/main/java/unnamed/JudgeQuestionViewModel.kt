/*
 * Turns a true/false question's correct answer and the user's answer into readable text by looking
 * up each answer letter among the question's options, and falls back to fixed words for right and
 * wrong.
 */
package unnamed

import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel

class JudgeQuestionViewModel(data: HomeworkQuestionEntity, type: QuesType?, ans: HomeworkSubmitAnswerEntity?) :
    CourseAnswerChildViewModel(data, type, ans) {

    init {
        setRightAnswer(getJudgeAnswerText(data.answerOption))
        setYouAnswer(getJudgeAnswerText(ans?.userAnswer))
    }

    /**
     * Checks in order: blank input gives an empty string; next, the content of the first option
     * whose letter equals the answer. Otherwise "T" maps to 正确 and any other text to 错误, so "F"
     * with no matching option yields 错误.
     */
    private fun getJudgeAnswerText(answerText: String?): String {
        if (answerText.isNullOrBlank()) {
            return ""
        }
        val resultFromOptions = data.list?.firstOrNull {
            it.letter == answerText
        }?.content
        if (!resultFromOptions.isNullOrBlank()) {
            return resultFromOptions
        }
        val boolString = when (answerText) {
            "T" -> "正确"
            else -> "错误"
        }
        return boolString
    }

    /**
     * Takes the item set up by the parent and replaces its text with the question content before
     * returning it.
     */
    override fun reinitializeItem(item: CourseAnswerQuestionChildItemViewModel): CourseAnswerQuestionChildItemViewModel {
        super.reinitializeItem(item).apply {
            text.set(data.content)
            return this
        }
    }
}
