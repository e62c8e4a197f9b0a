package unnamed

import android.view.View
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.homework.repository.entity.TopicEntity
import com.zy.lss.homework.repository.entity.TopicStatus
import com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel

/**
 * A question shown with its analysis after answering: the key's options are marked correct, the
 * user's other choices wrong, and the analysis, the correct answer and the user's answer are
 * shown. The options can no longer be changed.
 *
 * @param ans the user's answer to this question, null when it was not answered
 */
open class CourseAnswerChildViewModel(
    data: HomeworkQuestionEntity,
    type: QuesType?,
    val ans: HomeworkSubmitAnswerEntity?
) : HomeworkBaseAnswerItemViewModel(data, type) {

    /** Index of this question among all questions of the homework. */
    var position: Int = 0

    /** The answer sheet cell: correct or wrong (unanswered counts as wrong). */
    val topicEntity: TopicEntity
        get() = TopicEntity(position, if (ans?.isRight == "Y") TopicStatus.STATUS_CORRECT else TopicStatus.STATUS_ERROR)

    init {
        val key = data.answerOption ?: ""
        val userAnswer = ans?.userAnswer ?: ""
        items.forEach {
            val letter = it.data.letter ?: ""
            it.itemSelect = null
            if (letter.isNotEmpty() && key.contains(letter)) {
                it.showCorrectItem()
            } else if (letter.isNotEmpty() && userAnswer.contains(letter)) {
                it.showErrorItem()
            }
        }
        analysisGroupVis.set(View.VISIBLE)
        analysisText.set(data.analysis)
        setRightAnswer(key)
        setYouAnswer(userAnswer)
    }
}
