package com.zy.lss.message.entity

/**
 * The interaction conversation shown at the top of the message centre: its id, unread count and
 * its last message.
 */
data class MessageInteractMessageEntity(
    val conversationId: String?,
    val conversationType: String?,
    val conversationTitle: String?,
    val lastMessageId: String?,
    val lastMessageTitle: String?,
    val lastMessageContent: String?,
    val lastMessageSendTime: Long?,
    val unReadNum: Int?
)
