/*
 * Binds one assistant message row, copying the title, content, formatted send time and read flag
 * from the entity once at construction. A click opens the course learning report when the entity's
 * relation has a non-blank report id, and otherwise shows a toast. It then asks the list view
 * model to mark the message read.
 */
package com.zy.lss.message.ui.viewmodel.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.entity.MessageConversionMessageEntity
import com.zy.lss.message.ui.viewmodel.MessageAssistantListViewModel
import unnamed.ToastHelper
import unnamed.bindingAction

/**
 * 助手消息列表项
 */

class MessageAssistantItemViewModel(
    val viewModel: MessageAssistantListViewModel,
    val messageEntity: MessageConversionMessageEntity
) {
    val title = ObservableField<String>(messageEntity.title)

    val message = ObservableField<String>(messageEntity.content)

    val time = ObservableField<String?>(messageEntity.sendTime?.formatPostTime())

    /**
     * Only an explicit true counts as read, so a null watch shows as unread.
     */
    val hasRead = ObservableBoolean(messageEntity.watch == true)

    val onItemClick = bindingAction {
        val reportId = messageEntity.relation?.reportId
        if (!reportId.isNullOrBlank()) {
            NavigatorManager.courseNavigator.startCourseLearningReportActivity(reportId)
        } else {
            // A null relation gives a null reportId and ends here too.
            ToastHelper.showShort(string(R.string.message_learn_report_id_empty))
        }

        messageEntity.id?.let {
            // A null watch is not false, so a message whose read state is unknown is not reported.
            // hasRead itself is not changed here.
            if(messageEntity.watch == false){
                viewModel.updateMessageRead(it)
            }
        }
    }

}
