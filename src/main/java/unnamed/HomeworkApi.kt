/*
 * Retrofit service for homework and exam lists, exam submission, answer and detail lookups, and
 * the mistake book (error set). Every method is a suspend function, so Retrofit runs the request
 * and hands the parsed body back to the calling coroutine. Most responses come wrapped in
 * BaseResponse, but the three @Url lookups take a caller-built address and parse straight into a
 * nullable entity. Paged calls send the page number as current and the page length as size, both
 * as query parameters.
 */
package unnamed

import com.zy.lss.base.entity.BasePageResponse
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.base.entity.HomeworkMistakesRemoveEntity
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitRespEntity
import com.zy.lss.base.entity.MistakeTopicEntity
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.homework.repository.entity.HomeworkInfoEntity
import com.zy.lss.homework.repository.entity.HomeworkMistakesAllListEntity
import com.zy.lss.homework.repository.entity.HomeworkMistakesListEntity
import com.zy.lss.homework.repository.entity.HomeworkMistakesSwitchEntity
import com.zy.lss.homework.repository.entity.HomeworkUserAnswerEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeworkApi {
    /**
     * 查询试卷和作业
     *
     */
    @GET("/b/classes/biz/classes/schedule/exam/app/page")
    suspend fun getHomeworkList(@Query("classesId") classesId: String?,
                                @Query("planclassesId") planClassesId: String?,
                                @Query("scheduleId") scheduleId: String?,
                                @Query("current") pageCurrent: Int, @Query("size") pageSize: Int): BaseResponse<BasePageResponse<HomeworkInfoEntity>>

    /**
     * 提交试卷
     *
     */
    @POST("/b/classes/biz/student/exam/app/schedule/submit")
    suspend fun submitHomework(@Body body: HomeworkSubmitRespEntity): BaseResponse<Boolean>

    /**
     * 根据url查询考试情况
     */
    @GET
    suspend fun getHomeworkUserAnswerResult(@Url url: String): HomeworkUserAnswerEntity?


    /**
     * 根据url查询考试详情
     */
    @GET
    suspend fun getHomeworkDetail(@Url url: String): HomeworkDetailEntity?


    /**
     * 根据url查询单个题目详情
     */
    @GET
    suspend fun getHomeworkSingleQuestionDetail(@Url url: String): HomeworkQuestionEntity?


    /**
     * 是否开启错题本
     */
    @GET("/b/classes/study/errorSet/getErrorSetSwitchStatus")
    suspend fun getErrorSetSwitchStatus(): BaseResponse<HomeworkMistakesSwitchEntity?>

    /**
     * 操作错题本开关
     */
    @POST("/b/classes/study/errorSet/operateErrorSetSwitch")
    suspend fun operateErrorSetSwitch(@Body switchEntity: HomeworkMistakesSwitchEntity): BaseResponse<Any?>

    /**
     * 检查错题是否可以移除
     */
    @POST("/b/classes/study/errorSet/checkIsRemove")
    suspend fun checkIsRemove(@Body entity: HomeworkMistakesRemoveEntity): BaseResponse<Any?>

    /**
     * 查询错题详情列表
     */
    @GET("/b/classes/study/errorSet/listDetail")
    suspend fun getHomeworkMistakesList(@Query("classesId") classesId: String,
                                        @Query("current") pageCurrent: Int,
                                        @Query("size") pageSize: Int): BaseResponse<HomeworkMistakesListEntity>



    /**
     * Removes one question from the mistake book; the whole MistakeTopicEntity is posted as the
     * request body.
     */
    @POST("/b/classes/study/errorSet/deleteErrorQuestion")
    suspend fun deleteErrorQuestion(@Body entity: MistakeTopicEntity): BaseResponse<Any?>

    /**
     * Pages through the mistake book with no classesId filter, unlike getHomeworkMistakesList.
     */
    @GET("/b/classes/study/errorSet/listByClasses")
    suspend fun getHomeworkClassMistakesList(@Query("current") pageCurrent: Int,
                                             @Query("size") pageSize: Int): BaseResponse<HomeworkMistakesAllListEntity>
}
