/*
 * Declares the course module's HTTP endpoints as Retrofit suspend functions: class and course
 * details, study reports, score configuration and submission, discussion posts with likes, views
 * and deletion, and replies with reporting, adoption and moderation. Every method must be called
 * from a coroutine and returns its payload inside a BaseResponse envelope, so callers check that
 * envelope before using the data. Query parameters are nullable Strings or Ints, and Retrofit
 * leaves out any query whose value is null. All paths start with a slash, so Retrofit resolves
 * them against the host root of the base URL rather than appending them to its path.
 */
package unnamed

import com.zy.lss.base.entity.CourseAskQuestionReqEntity
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.course.repository.entity.CourseAdditionalCourseRespEntity
import com.zy.lss.course.repository.entity.CourseClassesInfoEntity
import com.zy.lss.course.repository.entity.CourseCommentReportRespEntity
import com.zy.lss.course.repository.entity.CourseDetailsEntity
import com.zy.lss.course.repository.entity.CourseDetailsQuestionPostEntity
import com.zy.lss.course.repository.entity.CourseLearningReportEntity
import com.zy.lss.course.repository.entity.CoursePostDetailRespEntity
import com.zy.lss.course.repository.entity.CoursePostScoreReq
import com.zy.lss.course.repository.entity.CourseReplyComment
import com.zy.lss.course.repository.entity.CourseReplyCommentReqEntity
import com.zy.lss.course.repository.entity.CourseReplyList
import com.zy.lss.course.repository.entity.CourseScoreConfigResp
import com.zy.lss.course.repository.entity.CourseServiceEntity
import com.zy.lss.course.repository.entity.StudentComments
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CourseApi {
    /**
     * 获取课程当前学习的班级详情
     * @param planClassId 班级ID
     */
    @GET("/b/classes/biz/studentClasses/student/planclasses/info/List")
    suspend fun getClassesDetails(
        @Query("planclassesId") planClassId: String?,
        @Query("type") type: Int?
    ): BaseResponse<CourseClassesInfoEntity>

    /**
     * Takes no parameters, so every call sends the same request; the payload is declared non-null,
     * unlike the report calls after it.
     */
    @GET("/b/classes/biz/scheduleAppraise/conf")
    suspend fun getScoreConfig(): BaseResponse<CourseScoreConfigResp>


    /**
     * Sends the id under the query key id; the payload type is nullable, so a successful envelope
     * can still carry no report and callers need a null check.
     */
    @GET("/b/classes/student/study/report")
    suspend fun getStudyReportDetail(@Query("id") id: String?): BaseResponse<CourseLearningReportEntity?>

    /**
     * Kotlin names differ from the wire names: planClassesId goes out as planclassesId, with a
     * lowercase c. If both values are null, the request carries no query at all. The payload is
     * nullable.
     */
    @GET("/b/classes/biz/studentClasses/attach/info")
    suspend fun getAdditionalCourseInfo(
        @Query("classesId") classesId: String?, @Query(
            "planclassesId"
        ) planClassesId: String?
    ): BaseResponse<CourseAdditionalCourseRespEntity?>

    /**
     * 获取精品课配置项
     * @param suitId 套餐ID
     */
    @GET("/b/classes/app/suit/suitServiceInfo")
    suspend fun getServiceInfo(@Query("suitId") suitId: String?): BaseResponse<CourseServiceEntity>

    /**
     * 获取课程基本信息
     * @param classesId 课程ID
     * @param planClassesId 班级ID
     */
    @GET("/b/classes/app/bjy/live/getStudyClassesInfo")
    suspend fun getStudyClassesInfo(
        @Query("classesId") classesId: String?,
        @Query("planclassesId") planClassesId: String?
    ): BaseResponse<CourseDetailsEntity>

    /**
     * 获取课程帖子主贴列表
     * @param meFlag 是否是我的回复
     * @param classesId 课程ID
     * @param planClassesId 班级ID
     */
    @GET("/b/classes/themeApp/findClassesDetail")
    suspend fun getCoursePost(
        @Query("limit") limit: Int,
        @Query("meFlag") meFlag: String?,
        @Query("page") page: Int,
        @Query("classesId") classesId: String?,
        @Query("planclassesId") planClassesId: String?
    ): BaseResponse<CourseDetailsQuestionPostEntity>

    /**
     * 获取我的回复列表
     */
    @GET("/b/classes/commentsApp/findMyComments")
    suspend fun getMyReply(
        @Query("limit") limit: Int, @Query("page") page: Int
    ): BaseResponse<CourseReplyList>

    /**
     * The score request travels as the request body, serialized by whatever converter the Retrofit
     * instance uses; the payload is typed Any?, so callers can rely only on the envelope for
     * success.
     */
    @POST("/b/classes/biz/studentScheduleAppraise/appraise")
    suspend fun submitScore(@Body scoreReq: CoursePostScoreReq): BaseResponse<Any?>


    /**
     * Posts the comment report entity as the request body and receives a Boolean payload in the
     * envelope, the same shape as other write calls such as addZan and deletePost.
     */
    @POST("/b/classes/commentReportApp/saveCommentReport")
    suspend fun saveCommentReport(@Body data: CourseCommentReportRespEntity): BaseResponse<Boolean>

    /**
     * 获取帖子内的老师评论
     */
    @GET("/b/classes/commentsApp/findTeacherComment")
    suspend fun findTeacherComment(@Query("themeId") themeId: String?): BaseResponse<MutableList<CourseReplyComment>?>

    /**
     * 根据主贴id获取帖子信息和用户评论信息
     */
    @GET("/b/classes/themeApp/v2/themeDetail")
    suspend fun getThemeDetail(
        @Query("themeId") themeId: String?
    ): BaseResponse<CoursePostDetailRespEntity>

    /**
     * 提问
     */
    @POST("/b/classes/themeApp/addTheme")
    suspend fun postAskQuestion(@Body entity: CourseAskQuestionReqEntity): BaseResponse<Boolean>

    /**
     * 学生点赞
     */
    @PUT("/b/classes/themeApp/addZan")
    suspend fun addZan(@Query("themeId") themeId: String?): BaseResponse<Boolean>

    /**
     * 取消点赞
     */
    @PUT("/b/classes/themeApp/cancelZan")
    suspend fun cancelZan(@Query("themeId") themeId: String?): BaseResponse<Boolean>

    /**
     * 增加主帖浏览量
     */
    @PUT("/b/classes/themeApp/addWatchNum")
    suspend fun addWatchThemeNum(@Query("themeId") themeId: String?): BaseResponse<Boolean>

    /**
     * 删除主贴
     */
    @DELETE("/b/classes/themeApp/deleteTheme")
    suspend fun deletePost(@Query("themeId") themeId: String?): BaseResponse<Boolean>

    /**
     * 获取学生回复
     */
    @GET("/b/classes/commentsApp/findStudentComment")
    suspend fun findStudentComment(@Query("themeId") themeId: String?): BaseResponse<StudentComments>
    /**
     * 回复
     */
    @POST("/b/classes/commentsApp/addComment")
    suspend fun addReplyComment(@Body data: CourseReplyCommentReqEntity): BaseResponse<Boolean>

    /**
     * 操作回复
     */
    @POST("/b/classes/commentsApp/opComment")
    suspend fun operationComment(
        @Query("themeId") themeId: String?,
        @Query("commentId") commentId: String?,
        @Query("userId") userId: String?,
        @Query("state") state: String?
    ): BaseResponse<Boolean>

    /**
     * 删除某条回复
     */
    @DELETE("/b/classes/commentsApp/deleteComment")
    suspend fun deleteReply(
        @Query("themeId") themeId: String?,
        @Query("commentId") commentId: String?,
        @Query("userId") userId: String?
    ): BaseResponse<Any?>

    /**
     * 最佳回复
     */
    @POST("/b/classes/commentsApp/adoptComment")
    suspend fun adoptComment(
        @Query("themeId") themeId: String?, @Query("commentId") commentId: String?, @Query(
            "userId"
        ) userId: String?, @Query("themeCreaterId") themeCreaterId: String?
    ): BaseResponse<Boolean>

}
