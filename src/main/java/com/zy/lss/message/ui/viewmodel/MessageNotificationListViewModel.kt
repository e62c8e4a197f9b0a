/*
 * Supplies the notification list's row binding, a 4 dp top spacing decoration, a diff callback and
 * the page loader that the base list view model calls. loadData runs in a coroutine, waits one
 * second, then reports twenty new item view models for the requested page, and sends a failure to
 * onFailure.
 */
package com.zy.lss.message.ui.viewmodel

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.ItemDecoration
import com.zy.lss.message.R
import com.zy.lss.message.repository.model.MessageModel
import com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel
import kotlinx.coroutines.delay
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BR
import unnamed.LoadCallback

class MessageNotificationListViewModel : BaseListViewModel<MessageModel, MessageNotificationItemViewModel>() {
    override fun getItemBinding(): ItemBinding<MessageNotificationItemViewModel> =
        ItemBinding.of<MessageNotificationItemViewModel>(BR.viewModel, R.layout.message_notification_item_layout)

    override fun getItemDecoration(): RecyclerView.ItemDecoration? =
        ItemDecoration.Builder().setVerticalTopWidth(4.idp()).build()

    /**
     * Both checks return false, so DiffUtil treats every old and new row as a different item
     * whenever a list is submitted.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<MessageNotificationItemViewModel>? =
        object : DiffUtil.ItemCallback<MessageNotificationItemViewModel>() {
            override fun areContentsTheSame(
                oldItem: MessageNotificationItemViewModel,
                newItem: MessageNotificationItemViewModel
            ): Boolean {
                return false
            }

            override fun areItemsTheSame(
                oldItem: MessageNotificationItemViewModel,
                newItem: MessageNotificationItemViewModel
            ): Boolean {
                return false
            }
        }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<MessageNotificationItemViewModel>) {
        // The first lambda is the coroutine body and the second receives its failure, which is
        // passed straight to the callback.
        launch({
            delay(1000)

            val list = mutableListOf<MessageNotificationItemViewModel>()
            // Each item is built with no arguments, so every page holds twenty identical rows.
            repeat(20) {
                list.add(MessageNotificationItemViewModel())
            }

            // Echoes the requested pageIndex back, so whatever index is asked for, it gets the
            // same twenty items.
            loadCallback.onSuccess(list, pageIndex,1)
        }, {
            loadCallback.onFailure(it)
        })
    }
}
