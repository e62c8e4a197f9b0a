package unnamed

import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel

/**
 * A true/false question being answered: one option at a time, shown by its text alone (正确 /
 * 错误) without the letter.
 */
class JudgeAnswerViewModel(data: HomeworkQuestionEntity, type: QuesType?) :
    ChoiceQuestionViewModel(data, type) {

    override fun onItemSelect(item: CourseAnswerQuestionChildItemViewModel) {
        items.find { it.select.get() }?.select?.set(false)
        item.select.set(true)
    }

    override fun reinitializeItem(item: CourseAnswerQuestionChildItemViewModel): CourseAnswerQuestionChildItemViewModel {
        return super.reinitializeItem(item).apply { text.set(item.data.content) }
    }
}
