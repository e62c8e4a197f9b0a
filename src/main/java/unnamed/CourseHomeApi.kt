/*
 * Declares Retrofit endpoints for the course home screen: the student's plan classes (read and
 * save), organization info, the last study record, a notice, closing a study record by schedule
 * id, and a paged home list. Every method is a suspend function, so it must be called from a
 * coroutine. Each result comes wrapped in BaseResponse, and several payloads are nullable, so
 * callers must handle an empty body. The paged list sends type, current and size as query
 * parameters, and size is 5 when a Kotlin caller leaves it out.
 */
package unnamed

import com.zy.lss.base.entity.BasePageResponse
import com.zy.lss.base.entity.MineOrgInfoRespEntity
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.course.repository.entity.CourseHomePageInfoEntity
import com.zy.lss.course.repository.entity.CourseLastStudyRecordInfoEntity
import com.zy.lss.course.repository.entity.CourseNoticeResp
import com.zy.lss.course.repository.entity.CoursePlanClassesRespEntity
import com.zy.lss.course.repository.entity.CourseSavePlanClassesEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path begins with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment the base URL carries.
 */
interface CourseHomeApi {
    /**
     * 获取我的班级信息
     */
    @GET("/b/classes/biz/studentClasses/student/planclasses")
    suspend fun getPlanClassesList(): BaseResponse<List<CoursePlanClassesRespEntity>>

    /**
     * 保存我的班级信息
     */
    @POST("/b/classes/biz/studentClasses/setting/student/planclasses")
    suspend fun savePlanClassList(@Body entity: CourseSavePlanClassesEntity?): BaseResponse<Boolean>

    @GET("/b/material/web/orgInfo/getOrgInfo")
    suspend fun getOrgInfo(): BaseResponse<MineOrgInfoRespEntity>

    /**
     * The payload type is nullable, so callers must handle a response that carries no record.
     */
    @GET("/b/classes/biz/studentClasses/studyClasses/record/")
    suspend fun getLastStudyInfo(): BaseResponse<CourseLastStudyRecordInfoEntity?>

    /**
     * The notice payload may be null, so callers must check it before reading fields.
     */
    @GET("/b/classes/biz/studentClasses/notice")
    suspend fun getNotice(): BaseResponse<CourseNoticeResp?>

    /**
     * 结束上次的课程
     */
    @GET("/b/classes/biz/studentClasses/close/studyClasses/record/")
    suspend fun closeLastStudyInfo(@Query("scheduleId") scheduleId: String?): BaseResponse<Boolean>

    /**
     * 课程首页接口
     * @param type 类型
     * @param current 分页起始
     * @param size 分页页数
     */
    @GET("/b/classes/biz/studentClasses/studyClasses/home/page")
    suspend fun getCourseHomePageInfo(
        @Query("type") type: String?,
        @Query("current") current: Int,
        @Query("size") size: Int = 5
    ): BaseResponse<BasePageResponse<CourseHomePageInfoEntity>?>

}
