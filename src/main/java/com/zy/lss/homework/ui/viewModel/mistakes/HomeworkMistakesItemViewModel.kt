/*
 * Holds the data-binding state and actions for one wrong-answer row, built from a
 * HomeworkMistakesEntity and the parent list view model. Property initializers format the time,
 * error count, total count and question-type label into observable fields when the item is built.
 * A swipe-delete hands this item back to the parent for its delete dialog. A click opens the
 * single-question detail screen with a removal entity that carries the parent's current switch
 * state.
 */
package com.zy.lss.homework.ui.viewModel.mistakes

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.HomeworkMistakesRemoveEntity
import com.zy.lss.base.entity.MistakeTopicEntity
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.homework.R
import com.zy.lss.homework.repository.entity.HomeworkMistakesEntity
import unnamed.BindingCommand
import unnamed.BindingCommands

class HomeworkMistakesItemViewModel(
    val viewModel: HomeworkMistakesListViewModel,
    val mistakesEntity: HomeworkMistakesEntity
) {

    var closeSwipe = ObservableBoolean(false)

    val topicType: ObservableField<String> = ObservableField()

    /**
     * Holds null when the entity has no creation timestamp.
     */
    val time = ObservableField(mistakesEntity.createTimeStamp?.formatPostTime())

    val errorNum = ObservableField(createErrorNumText())

    val totalNum = ObservableField(string(R.string.homework_total_num, mistakesEntity.totalNum))

    // Colors the error count digits in the formatted text
    private fun createErrorNumText(): SpannableString {
        val text =
            SpannableString(string(R.string.homework_mistakes_num, mistakesEntity.errorNum))
        // Colors the characters from index 2 for the length of the count (end index is exclusive),
        // so the formatted string must be long enough to hold them or setSpan throws.
        text.setSpan(
            ForegroundColorSpan(color(BaseR.color.color_FC665C)),
            2,
            2 + mistakesEntity.errorNum.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return text
    }

    /**
     * This block must stay below the topicType declaration, because initializers run in order and
     * topicType would still be null here otherwise. Codes "1", "2" and "3" choose the label, and
     * any other value falls back to single select.
     */
    init {
        when (mistakesEntity.questionType) {
            "1" -> topicType.set(string(R.string.homework_details_topic_single_select))
            "2" -> topicType.set(string(R.string.homework_details_topic_multi_select))
            "3" -> topicType.set(string(R.string.homework_details_topic_judge))
            else -> topicType.set(string(R.string.homework_details_topic_single_select))
        }
    }

    val onItemSwipeDelete: BindingCommand<Unit> = BindingCommands.bindingAction {
        viewModel.showDeleteDialog(this@HomeworkMistakesItemViewModel)
        // Toggling, rather than setting true, makes the value change on each delete, so the
        // observable notifies the binding every time.
        closeSwipe.set(!closeSwipe.get())
    }

    val onItemClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        NavigatorManager.homeworkNavigator.startCourseSingleQuestionDetailActivity(
            viewModel.classId,
            mistakesEntity.questionUrl,
            2,
            HomeworkMistakesRemoveEntity(
                null,
                getSwitchStatus(),
                MistakeTopicEntity(
                    mistakesEntity.collectId,
                    mistakesEntity.questionId
                ),
                viewModel.classId
            )
        )
    }

    /**
     * Reads the parent switch at click time, so the detail screen gets "1" or "0" for its current
     * state.
     */
    private fun getSwitchStatus(): String {
        return if (viewModel.isCheckedSwitch.get()) "1"
        else "0"
    }
}
