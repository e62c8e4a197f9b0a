package com.zy.lss.message.ui.viewmodel

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.R
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R as MessageR
import com.zy.lss.message.entity.MessageInteractMessageReqEntity
import com.zy.lss.message.repository.model.MessageModel
import com.zy.lss.message.ui.viewmodel.item.MessageAssistantItemViewModel
import unnamed.BR
import unnamed.EventBus
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback

class MessageAssistantListViewModel(
    val conversationId: String
) : BaseListViewModel<MessageModel, MessageAssistantItemViewModel>() {

    override fun getItemBinding(): ItemBinding<MessageAssistantItemViewModel> {
        return ItemBinding.of(BR.viewModel, MessageR.layout.message_assistant_item_layout)
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<MessageAssistantItemViewModel> {
        return object : DiffUtil.ItemCallback<MessageAssistantItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: MessageAssistantItemViewModel,
                newItem: MessageAssistantItemViewModel
            ): Boolean {
                // Rows are matched by message id, so a reloaded page keeps each message in its
                // position.
                return oldItem.messageEntity.id == newItem.messageEntity.id
            }

            override fun areContentsTheSame(
                oldItem: MessageAssistantItemViewModel,
                newItem: MessageAssistantItemViewModel
            ): Boolean {
                // Any change in messageEntity counts as new content and rebinds that row.
                return oldItem.messageEntity == newItem.messageEntity
            }
        }
    }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<MessageAssistantItemViewModel>) {
        launch(
            {
                val result = model.getConversionMessageList(conversationId, pageIndex)
                // Null records become an empty page rather than a failure; pageIndex and
                // result.pages go to the callback with the items.
                val items = result.records?.map { MessageAssistantItemViewModel(this@MessageAssistantListViewModel, it) }
                loadCallback.onSuccess(items ?: emptyList(), pageIndex, result.pages)
            },
            {
                // Failures go back to the list loader instead of being swallowed here.
                loadCallback.onFailure(it)
            }
        )
    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(
            11111,
            string(MessageR.string.message_notification_msg_none),
            null,
            R.drawable.icon_default_no_message
        )
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * 设置消息已读
     */
    fun updateMessageRead(messageId: String) {
        launch({
            // The unread event is posted only after setMessageRead returns without throwing, so
            // unread counts refresh only once the server call has succeeded.
            model.setMessageRead(
                MessageInteractMessageReqEntity(
                    messageId
                )
            )
            //更新消息状态
            EventBus.get(UpdateMessageUnReadEvent::class.java)
                .setValue(UpdateMessageUnReadEvent())
        }, null, false, false)
    }
}
