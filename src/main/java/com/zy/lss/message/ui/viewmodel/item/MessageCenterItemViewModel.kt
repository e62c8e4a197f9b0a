/*
 * Builds one message center conversation row from its entity, and init picks the avatar and title
 * by conversationType. Only "classes_server" and "assistant" get an avatar and a title; any other
 * type leaves both null. A click marks a possibly unread conversation read in a coroutine and then
 * goes straight to the matching list screen, without waiting for that call.
 */
package com.zy.lss.message.ui.viewmodel.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.extensions.formatNum99
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.message.R
import com.zy.lss.message.entity.MessageConversionEntity
import com.zy.lss.message.ui.activity.MessageAssistantListActivity
import com.zy.lss.message.ui.activity.MessageCourseServiceListActivity
import com.zy.lss.message.ui.viewmodel.MessageCenterViewModel
import unnamed.ImageOptionsBuilder
import unnamed.ToastHelper
import unnamed.bindingAction

/**
 * 消息中心列表项目
 */
class MessageCenterItemViewModel(
    val viewModel: MessageCenterViewModel,
    val conversion: MessageConversionEntity
) {
    val title = ObservableField<String?>()

    val content = ObservableField<String?>(conversion.lastMessageContent)

    val time = ObservableField<String?>(conversion.lastMessageSendTime?.formatPostTime())

    val tagShow = ObservableBoolean(conversion.conversationType == "classes_server")

    /**
     * A null unReadNum leaves the text null.
     */
    val messageCount = ObservableField<String?>(conversion.unReadNum?.let { formatNum99(it) })

    /**
     * The badge shows only for a positive count: 3 shows it, while 0 or null hides it.
     */
    val showMessageCount = ObservableBoolean(conversion.unReadNum != null && conversion.unReadNum!! > 0)

    val onItemClick = bindingAction(::handlerClick)

    /**
     * Stays null unless init matches a known conversation type.
     */
    var headerGlideParams: ImageOptionsBuilder.Options? = null

    init {
        if (conversion.conversationType == "classes_server") {
            headerGlideParams =
                ImageOptionsBuilder()
                    .setImageUrl(conversion.headImageUrl)
                    .setPlaceholderCircle(true)
                    .setImagePlaceholder(com.zy.lss.base.R.drawable.icon_placeholder_square)
                    .build()

            // Service conversations use the server's title and avatar URL, while assistant ones
            // use a local icon and string.
            title.set(conversion.conversationTitle)
        } else if (conversion.conversationType == "assistant") {
            headerGlideParams =
                ImageOptionsBuilder()
                    .setImageRes(R.drawable.message_icon_assistant)
                    .build()

            title.set(string(R.string.message_assistant_msg))
        }
    }

    private fun handlerClick() {
        val conversationId = conversion.conversationId
        if (conversationId.isNullOrBlank()) {
            ToastHelper.showShort("会话ID为空")
            return
        }

        // Null counts as possibly unread, so 5 or null calls readConversation and only 0 skips it.
        if (conversion.unReadNum == null || conversion.unReadNum != 0) {
            viewModel.launch({
                viewModel.model.readConversation(conversationId)
                // These run only after readConversation returns normally, so the badge keeps its
                // old value if that call throws.
                messageCount.set("0")
                showMessageCount.set(false)
            })
        }

        // Navigation runs right after the launch, not after the read finishes. Other types only
        // get the read call.
        if (conversion.conversationType == "classes_server") {
            // 开课服务会话列表
            MessageCourseServiceListActivity.start(conversion)
        } else if (conversion.conversationType == "assistant") {
            // The assistant screen receives just the id, while the service screen gets the whole
            // entity.
            MessageAssistantListActivity.start(conversationId)
        }
    }
}
