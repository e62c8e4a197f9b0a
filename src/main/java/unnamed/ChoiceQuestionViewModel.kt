package unnamed

import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.homework.repository.entity.TopicEntity
import com.zy.lss.homework.repository.entity.TopicStatus
import com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel

/**
 * A question being answered: the options can be selected, and the selection becomes the submitted
 * answer. Subclasses decide how a click changes the selection (single, multiple, true/false).
 */
open class ChoiceQuestionViewModel(data: HomeworkQuestionEntity, type: QuesType?) :
    HomeworkBaseAnswerItemViewModel(data, type) {

    /** Page index of this question among the answered questions. */
    var position: Int = 0

    /** The selected letters in option order, e.g. "ABD"; empty while nothing is selected. */
    val userAnswer: String
        get() = items.filter { it.select.get() }.joinToString("") { it.data.letter ?: "" }

    /**
     * The answer as it is submitted. isRight compares the selected letters with the answer key,
     * ignoring order; "Y" or "N", and null while unanswered.
     */
    val submitAnswerEntity: HomeworkSubmitAnswerEntity
        get() {
            val answer = userAnswer
            val isRight = when {
                answer.isEmpty() -> null
                answer.toSortedSet() == (data.answerOption ?: "").toSortedSet() -> "Y"
                else -> "N"
            }
            return HomeworkSubmitAnswerEntity(data.id, isRight, data.type, answer)
        }

    /**
     * The answer sheet cell: current, answered or not answered.
     */
    fun getTopicEntity(currentItem: Int): TopicEntity {
        val status = when {
            position == currentItem -> TopicStatus.STATUS_CURRENT
            userAnswer.isNotEmpty() -> TopicStatus.STATUS_DONE
            else -> TopicStatus.STATUS_TODO
        }
        return TopicEntity(position, status)
    }
}
