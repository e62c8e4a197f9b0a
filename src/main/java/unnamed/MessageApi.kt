/*
 * Retrofit service for message-center endpoints, where every call is a suspend function that
 * returns its payload wrapped in BaseResponse. Lookups use GET, while read-marking uses POST.
 * Conversation messages are paged through the current and size query parameters.
 */
package unnamed

import com.zy.lss.base.entity.BasePageResponse
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.message.entity.MessageConversionEntity
import com.zy.lss.message.entity.MessageConversionMessageEntity
import com.zy.lss.message.entity.MessageInteractMessageEntity
import com.zy.lss.message.entity.MessageInteractMessageReqEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path segment in the base URL. readConversation sends its string map as the request
 * body, serialized by the configured converter, while readAll sends no body.
 */
interface MessageApi {

    /**
     * 获取未读消息数
     */
    @GET("/b/classes/biz/message/center/unReadNum")
    suspend fun getMessageUnRead(): BaseResponse<Int>

    /**
     * 获取互动消息列表
     */
    @GET("/b/classes/biz/message/center/interact")
    suspend fun getInteractMessageList(
    ): BaseResponse<MessageInteractMessageEntity>

    /**
     * 获取会话消息列表
     */
    @GET("/b/classes/biz/message/center/conversation/list")
    suspend fun getConversionList(): BaseResponse<List<MessageConversionEntity>>

    /**
     * 获取会话中消息
     */
    @GET("/b/classes/biz/message/center/conversation/message")
    suspend fun getConversionMessageList(
        @Query("conversationId") conversationId: String,
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): BaseResponse<BasePageResponse<MessageConversionMessageEntity>>

    /**
     * 已读会话中消息
     */
    @POST("/b/classes/biz/message/center/conversation/read")
    suspend fun readConversation(@Body body: Map<String, String>): BaseResponse<Boolean>

    /**
     * 全部已读
     */
    @POST("/b/classes/biz/message/center/all/read")
    suspend fun readAll(): BaseResponse<Boolean>

    /**
     * 已读消息
     */
    @POST("/b/classes/biz/message/center/read")
    suspend fun setMessageRead(@Body body: MessageInteractMessageReqEntity): BaseResponse<Any>
}
