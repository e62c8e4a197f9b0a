/*
 * Forwards each message-centre request to MessageApi from a suspend function, so every call must
 * run inside a coroutine. All but setMessageRead pass the response through check, and
 * setMessageRead returns the service's response as it is. readConversation sends its id as a
 * one-entry map body keyed conversationId.
 */
package com.zy.lss.message.repository.model

import com.zy.lss.base.entity.BasePageResponse
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.message.entity.MessageConversionEntity
import com.zy.lss.message.entity.MessageConversionMessageEntity
import com.zy.lss.message.entity.MessageInteractMessageEntity
import com.zy.lss.message.entity.MessageInteractMessageReqEntity
import unnamed.BaseModel
import unnamed.MessageApi

/**
 * Message centre calls. Conversation messages are paged 20 at a time.
 */
class MessageModel : BaseModel() {

    /**
     * Built on the first call of any method and then shared by all of them; by lazy synchronises
     * that first build.
     */
    private val service by lazy { RetrofitClient.getInstance().create(MessageApi::class.java) }

    //未读消息数
    suspend fun getMessageUnRead(): Int = check(service.getMessageUnRead())

    //互动消息
    suspend fun getInteractMessageList(): MessageInteractMessageEntity? = check(service.getInteractMessageList())

    //会话列表
    suspend fun getConversionList(): List<MessageConversionEntity> = check(service.getConversionList())

    //会话中的消息
    suspend fun getConversionMessageList(conversationId: String, page: Int): BasePageResponse<MessageConversionMessageEntity> =
        check(service.getConversionMessageList(conversationId, page, 20))

    //会话已读
    suspend fun readConversation(conversationId: String) =
        check(service.readConversation(mapOf("conversationId" to conversationId)))

    //全部已读
    suspend fun readAll() = check(service.readAll())

    //单条消息已读
    suspend fun setMessageRead(entity: MessageInteractMessageReqEntity) = service.setMessageRead(entity)
}
