/*
 * Holds observable title, orgName, time and content strings for a notification detail screen; the
 * class sets none of them itself.
 */
package com.zy.lss.message.ui.viewmodel

import androidx.databinding.ObservableField
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.message.repository.model.MessageModel

class MessageNotificationDetailViewModel: BaseViewModel<MessageModel>() {
    val title = ObservableField<String>()
    val orgName = ObservableField<String>()
    val time = ObservableField<String>()
    val content = ObservableField<String>()
}
