package com.zy.lss.message.entity

/**
 * Body of the "mark one message read" request.
 */
data class MessageInteractMessageReqEntity(
    val messageId: String
)
