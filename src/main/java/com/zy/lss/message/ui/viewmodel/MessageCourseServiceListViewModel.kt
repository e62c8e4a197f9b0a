/*
 * Pages the messages of one course-service conversation into item view models, each holding one
 * message and a reference back to this view model for startToLearn and updateMessageRead.
 * BaseListViewModel calls loadData per page, while the diff callback, item binding and decoration
 * decide how returned pages are matched and drawn. Marking a message read posts an unread-update
 * event on LiveDataBus.
 */
package com.zy.lss.message.ui.viewmodel

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.ItemDecoration
import com.zy.lss.message.R
import com.zy.lss.message.entity.MessageConversionEntity
import com.zy.lss.message.entity.MessageConversionMessageEntity
import com.zy.lss.message.entity.MessageInteractMessageReqEntity
import com.zy.lss.message.repository.model.MessageModel
import com.zy.lss.message.ui.viewmodel.item.MessageCourseServiceItemViewModel
import unnamed.BR
import unnamed.LiveDataBus
import unnamed.LoadCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MessageCourseServiceListViewModel(private val conversion: MessageConversionEntity?): BaseListViewModel<MessageModel, MessageCourseServiceItemViewModel>() {

    /**
     * Rows are matched by message id, and a matched row is rebound only when its message is not
     * equal to the new one under the entity's equals.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<MessageCourseServiceItemViewModel> = object : DiffUtil.ItemCallback<MessageCourseServiceItemViewModel>() {

        override fun areItemsTheSame(oldItem: MessageCourseServiceItemViewModel, newItem: MessageCourseServiceItemViewModel): Boolean {
            return oldItem.message.id == newItem.message.id
        }

        override fun areContentsTheSame(oldItem: MessageCourseServiceItemViewModel, newItem: MessageCourseServiceItemViewModel): Boolean {
            return oldItem.message == newItem.message
        }
    }

    override fun getItemBinding(): ItemBinding<MessageCourseServiceItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.message_course_service_item_layout)

    override fun getItemDecoration(): RecyclerView.ItemDecoration = ItemDecoration.Builder()
            .setVerticalTopWidth(4.idp())
            .build()

    /**
     * Fetches one page and passes the mapped items, the requested page index and the server's page
     * count to the callback; a failure in the first block goes to onFailure instead.
     */
    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<MessageCourseServiceItemViewModel>) {
        launch ({
            // A null conversion or conversationId does not skip the request; it is sent with an
            // empty id.
            val conversionId = conversion?.conversationId?: ""
            val conversionList = model.getConversionMessageList(conversionId, pageIndex)
            // Null records become an empty page, so onSuccess is still called.
            val list = conversionList.records?: emptyList<MessageConversionMessageEntity>()
            loadCallback.onSuccess(list.map {
                MessageCourseServiceItemViewModel(it, this@MessageCourseServiceListViewModel)
            }, pageIndex, conversionList.pages)
        }, {
            loadCallback.onFailure(it)
        })
    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(11111, string(R.string.message_notification_msg_none), customIconRes = com.zy.lss.base.R.drawable.icon_default_no_message)
    }

    fun startToLearn(message: MessageConversionMessageEntity) {
        // Each id is null when the message has no relation.
        NavigatorManager.getVideoNavigator().startVideoRouterActivity(message.relation?.scheduleId, message.relation?.planclassesId, message.relation?.classesId)
    }

    /**
     * Runs with no loading indicator or toast, and the unread event is posted only after
     * setMessageRead returns without throwing.
     */
    fun updateMessageRead(messageId: String) {
        launch({
            model.setMessageRead(MessageInteractMessageReqEntity(messageId))
            LiveDataBus.get(UpdateMessageUnReadEvent::class.java).value = UpdateMessageUnReadEvent()
        }, showLoading = false, showToast = false)
    }

}
