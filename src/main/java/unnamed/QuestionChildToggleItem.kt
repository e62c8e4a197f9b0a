package unnamed

import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel

/**
 * A multiple-choice question being answered: each click toggles one option.
 */
class QuestionChildToggleItem(data: HomeworkQuestionEntity, type: QuesType?) :
    ChoiceQuestionViewModel(data, type) {

    override fun onItemSelect(item: CourseAnswerQuestionChildItemViewModel) {
        item.select.set(!item.select.get())
    }
}
