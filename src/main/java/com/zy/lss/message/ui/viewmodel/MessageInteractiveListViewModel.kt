/*
 * Pages the messages of one interactive conversation, given by id, into item view models that keep
 * a reference back to this view model. BaseListViewModel calls loadData per page, and
 * updateMessageRead marks a message read on the server, then posts an unread-update event.
 */
package com.zy.lss.message.ui.viewmodel

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.ItemDecoration
import com.zy.lss.message.R
import com.zy.lss.message.entity.MessageConversionMessageEntity
import com.zy.lss.message.entity.MessageInteractMessageReqEntity
import com.zy.lss.message.repository.model.MessageModel
import com.zy.lss.message.ui.viewmodel.item.MessageInteractiveItemViewModel
import unnamed.BR
import unnamed.LiveDataBus
import unnamed.LoadCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MessageInteractiveListViewModel(private val conversationId: String): BaseListViewModel<MessageModel, MessageInteractiveItemViewModel>() {
    /**
     * Identity is the message id; contents compare whole messages with equals, so an edited
     * message keeps its row but is rebound.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<MessageInteractiveItemViewModel> = object : DiffUtil.ItemCallback<MessageInteractiveItemViewModel>() {

        override fun areItemsTheSame(oldItem: MessageInteractiveItemViewModel, newItem: MessageInteractiveItemViewModel): Boolean {
            return oldItem.message.id == newItem.message.id
        }

        override fun areContentsTheSame(oldItem: MessageInteractiveItemViewModel, newItem: MessageInteractiveItemViewModel): Boolean {
            return oldItem.message == newItem.message
        }
    }

    override fun getItemBinding(): ItemBinding<MessageInteractiveItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.message_interactive_item_layout)

    override fun getItemDecoration(): RecyclerView.ItemDecoration = ItemDecoration.Builder()
        .setVerticalTopWidth(4.idp())
        .build()

    /**
     * Sends the item list, the requested page index and the server's page count to the callback;
     * any failure in the first block is handed to onFailure.
     */
    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<MessageInteractiveItemViewModel>) {
        launch({
            // The id is a non-null constructor argument here, so unlike the course-service list no
            // fallback is needed.
            val conversionList = model.getConversionMessageList(conversationId, pageIndex)
            // Null records still produce an onSuccess call with an empty list.
            val list = conversionList.records?: emptyList<MessageConversionMessageEntity>()
            loadCallback.onSuccess(list.map {
                MessageInteractiveItemViewModel(it, this@MessageInteractiveListViewModel)
            }, pageIndex, conversionList.pages)
        }, {
            loadCallback.onFailure(it)
        })
    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(11111, string(R.string.message_notification_msg_none), customIconRes = com.zy.lss.base.R.drawable.icon_default_no_message)
    }

    /**
     * No loading indicator or toast is shown; the event is posted only once setMessageRead
     * completes without throwing.
     */
    fun updateMessageRead(messageId: String) {
        launch({
            model.setMessageRead(MessageInteractMessageReqEntity(messageId))
            LiveDataBus.get(UpdateMessageUnReadEvent::class.java).value = UpdateMessageUnReadEvent()
        }, showLoading = false, showToast = false)
    }
}
