/*
 * Wraps one course-service message for a list row, exposing its title, content and formatted send
 * time.
 */
package com.zy.lss.message.ui.viewmodel.item

import androidx.databinding.ObservableField
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.message.entity.MessageConversionMessageEntity
import com.zy.lss.message.ui.viewmodel.MessageCourseServiceListViewModel
import unnamed.BindingCommands

class MessageCourseServiceItemViewModel(
    val message: MessageConversionMessageEntity,
    viewModel: MessageCourseServiceListViewModel
) {
    val title = ObservableField<String>(message.title)

    val content = ObservableField<String>(message.content)

    val time = ObservableField<String>(message.sendTime?.formatPostTime())

    val onItemClick = BindingCommands.bindingAction {
        // Only an explicit watch == false with a non-null id triggers the read request; a null
        // watch counts as read. startToLearn is then called in every case.
        if (message.id != null && message.watch == false) {
            viewModel.updateMessageRead(message.id)
        }
        viewModel.startToLearn(message)
    }
}
