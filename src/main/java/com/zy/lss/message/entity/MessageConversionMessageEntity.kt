/*
 * Describes one message in a conversation, with nested sender, receiver and relation records;
 * every field is nullable.
 */
package com.zy.lss.message.entity

data class MessageConversionMessageEntity(
    val content: String?,
    val id: String?,
    val title: String?,
    val messageType: String?,
    val receiver: MessageConversionUserEntity?,
    val relation: MessageConversionRelationEntity?,
    val self: Boolean?,
    val sendTime: Long?,
    val sender: MessageConversionUserEntity?,
    val watch: Boolean?
)
