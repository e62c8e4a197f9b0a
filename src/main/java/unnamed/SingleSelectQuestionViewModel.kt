/*
 * Single-choice question view model: selecting an option clears the first option found selected,
 * then marks the new one.
 */
package unnamed

import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel

class SingleSelectQuestionViewModel(data: HomeworkQuestionEntity, type: QuesType?) :
    ChoiceQuestionViewModel(data, type) {

    /**
     * 选项选中
     */
    override fun onItemSelect(item: CourseAnswerQuestionChildItemViewModel) {
        // Selecting an item that is already selected clears it and sets it again, so it stays
        // selected.
        val selectItem = this.items.find { it.select.get() }
        selectItem?.select?.set(false)
        item.select.set(true)
    }
}
