/*
 * Wraps one interactive message for a list row, exposing sender name, circular avatar options,
 * title, content, time and read state. Its click marks the message read and opens the related
 * post.
 */
package com.zy.lss.message.ui.viewmodel.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.R
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.message.entity.MessageConversionMessageEntity
import com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel
import unnamed.BindingCommands
import unnamed.ImageOptionsBuilder

class MessageInteractiveItemViewModel(
    val message: MessageConversionMessageEntity,
    val viewModel: MessageInteractiveListViewModel,
) {
    val name = ObservableField<String>(message.sender?.userName)

    val content = ObservableField<String>(message.content)
    val handler = ObservableField<String>(message.title)


    val time = ObservableField<String>(message.sendTime?.formatPostTime())

    val senderAvatar = ImageOptionsBuilder()
        .setImageUrl(message.sender?.userPhoto)
        .setImagePlaceholder(R.drawable.icon_placeholder_avatar)
        .setPlaceholderCircle(true)
        .build()
    /**
     * Only watch == false shows as unread; both true and null show as read.
     */
    val hasRead = ObservableBoolean(message.watch != false)

    val onItemClick = BindingCommands.bindingAction {
        // The read request is sent only for unread messages that have an id.
        if (message.id != null && message.watch == false) {
            viewModel.updateMessageRead(message.id)
        }
        //跳转到帖子详情
        message.relation?.themeId?.let {
            NavigatorManager.courseNavigator.startCoursePostDetailActivity(it)
        }
    }
}
