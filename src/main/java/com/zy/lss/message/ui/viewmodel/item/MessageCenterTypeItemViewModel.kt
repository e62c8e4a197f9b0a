/*
 * Backs the message center's two entry rows: a system-notification row and an interactive-message
 * row built from one MessageInteractMessageEntity. The notification row's time and title fields
 * start empty, and its click opens the notification list. The interactive row takes its unread
 * count, send time and title from the entity. Its click asks the parent view model's model to mark
 * the conversation read and opens the conversation list.
 */
package com.zy.lss.message.ui.viewmodel.item

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.entity.MessageInteractMessageEntity
import com.zy.lss.message.ui.activity.MessageInteractiveListActivity
import com.zy.lss.message.ui.activity.MessageNotificationListActivity
import com.zy.lss.message.ui.viewmodel.MessageCenterViewModel
import unnamed.BindingCommands
import unnamed.NavigationUtils
import unnamed.ToastHelper

class MessageCenterTypeItemViewModel(
    val viewModel: MessageCenterViewModel,
    val interactMessage: MessageInteractMessageEntity
) {
    /**
     * 系统通知消息入口
     */
    val notificationTimeText = ObservableField<String>()
    val notificationTitleText = ObservableField<String>()
    val onNotificationClick = BindingCommands.bindingAction {
        NavigationUtils.startActivity(MessageNotificationListActivity::class.java)
    }

    /**
     * 互动消息入口
     */
    val unReadNum = ObservableInt(interactMessage.unReadNum ?: 0)
    val interactiveTimeText = ObservableField<String>(interactMessage.lastMessageSendTime?.formatPostTime())
    val interactiveTitleText = ObservableField<String>()
    val onInteractiveClick = BindingCommands.bindingAction {
        handlerClick()
    }

    init {
        interactMessage.lastMessageTitle.let {
            // A null or blank last title shows the localized "no interactive message" string
            // instead.
            if (it.isNullOrBlank()){
                interactiveTitleText.set(string(R.string.message_interactive_msg_none))
            }else{
                interactiveTitleText.set(interactMessage.lastMessageTitle)
            }
        }
    }

    private fun handlerClick() {
        val conversationId = interactMessage.conversationId
        // Without a conversation id a toast is shown and neither the read request nor navigation
        // happens.
        if (conversationId.isNullOrBlank()) {
            ToastHelper.showShort("会话ID为空")
            return
        }
        // The read request is sent only while the count is non-zero. The count is reset to 0 only
        // after readConversation returns inside the coroutine started by viewModel.launch.
        if (unReadNum.get() != 0) {
            viewModel.launch {
                viewModel.model.readConversation(conversationId)
                unReadNum.set(0)
            }
        }
        // This runs right after the coroutine is launched, so navigation does not wait for the
        // read request to finish.
        MessageInteractiveListActivity.start(conversationId)
    }
}
