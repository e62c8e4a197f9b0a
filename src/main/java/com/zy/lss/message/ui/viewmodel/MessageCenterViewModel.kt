package com.zy.lss.message.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.binding.SpanBean
import com.zy.lss.base.event.UpdateMessageUnReadEvent
import com.zy.lss.base.utils.NotificationUtils
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.entity.MessageInteractMessageEntity
import com.zy.lss.message.repository.model.MessageModel
import com.zy.lss.message.ui.viewmodel.item.MessageCenterItemViewModel
import com.zy.lss.message.ui.viewmodel.item.MessageCenterTypeItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BR
import unnamed.EventBus
import unnamed.LoadCallback
import unnamed.NavigationUtils

/**
 * 消息中心: the first row holds the notification and interaction entries, then one row per
 * conversation (course service accounts and the study assistant). The toolbar's right text marks
 * everything read.
 */
class MessageCenterViewModel : BaseListViewModel<MessageModel, Any>() {

    /** 通知权限未开启时的提示 */
    val noticeDescVis = ObservableBoolean(false)
    val content = string(R.string.message_notification_notice_desc)
    val spanBean = ObservableField<SpanBean>()

    init {
        setRightText(string(R.string.message_read_all))
        setRightTextVisible(View.VISIBLE)
    }

    override fun getItemBinding(): ItemBinding<Any> = ItemBinding.of { itemBinding, _, item ->
        if (item is MessageCenterTypeItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.message_center_type_item_layout)
        } else {
            itemBinding.set(BR.viewModel, R.layout.message_center_item_layout)
        }
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<Any>) {
        launch({
            val interact = model.getInteractMessageList()
                ?: MessageInteractMessageEntity(null, null, null, null, null, null, null, 0)
            val list = mutableListOf<Any>(MessageCenterTypeItemViewModel(this@MessageCenterViewModel, interact))
            model.getConversionList().forEach { list.add(MessageCenterItemViewModel(this@MessageCenterViewModel, it)) }
            // The conversation list is not paged, so the first page is the last.
            loadCallback.onSuccess(list, pageIndex, 1)
        }, {
            loadCallback.onFailure(it)
        })
    }

    /**
     * Shows the hint while the app's notifications are switched off; tapping it opens the app's
     * system settings page.
     */
    fun initNoticeView() {
        noticeDescVis.set(!NotificationUtils.areNotificationsEnabled())
        spanBean.set(SpanBean(0, content.length, color(com.zy.lss.base.R.color.color_4B7DFD), null) {
            NavigationUtils.startSettingsActivity()
        })
    }

    /** 全部已读 */
    override fun onRightTextPressed() {
        launch({
            model.readAll()
            // The centre reloads on this event, and the main screen's bell refreshes its count.
            EventBus.get(UpdateMessageUnReadEvent::class.java).setValue(UpdateMessageUnReadEvent())
        })
    }
}
