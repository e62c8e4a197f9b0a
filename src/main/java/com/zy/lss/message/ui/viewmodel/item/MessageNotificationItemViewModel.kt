/*
 * Notification row whose three fields hold fixed literal text, with no constructor input. Its
 * click opens the notification detail screen without passing any data.
 */
package com.zy.lss.message.ui.viewmodel.item

import androidx.databinding.ObservableField
import com.zy.lss.message.ui.activity.MessageNotificationDetailActivity
import unnamed.BindingCommands
import unnamed.NavigationUtils

class MessageNotificationItemViewModel {
    val title = ObservableField<String>("这是课程名称")
    val content = ObservableField<String>("某某月某某日某某学生学习了某某课程等等")
    val time = ObservableField<String>("1小时前")

    val onItemClick = BindingCommands.bindingAction{
        NavigationUtils.startActivity(MessageNotificationDetailActivity::class.java)
    }
}
