package unnamed

import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.course.repository.entity.CourseInterviewUploadInfoEntity
import com.zy.lss.course.repository.entity.CourseInterviewVideoDetailInfoEntity
import com.zy.lss.course.repository.entity.CourseInterviewVideoItemEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 模拟面试视频 (methods as CourseInterviewModel calls them)
 */
interface CourseInterviewApi {

    /**
     * 获取面试视频列表
     * @param classesId 课程ID
     */
    @GET("/b/classes/interview/app/video/list")
    suspend fun getInterviewVideoList(@Query("classesId") classesId: String): BaseResponse<List<CourseInterviewVideoItemEntity>>

    /**
     * 获取面试视频详情（含老师点评）
     */
    @GET("/b/classes/interview/app/video/detail")
    suspend fun getInterviewVideoDetailInfo(@Query("id") id: String): BaseResponse<CourseInterviewVideoDetailInfoEntity>

    /**
     * 删除面试视频
     */
    @DELETE("/b/classes/interview/app/video/delete")
    suspend fun deleteInterViewVideoById(@Query("id") id: String): BaseResponse<Boolean>

    /**
     * 上传面试信息（视频地址与描述）
     */
    @POST("/b/classes/interview/app/video/upload")
    suspend fun uploadInterviewInfo(@Body entity: CourseInterviewUploadInfoEntity): BaseResponse<CourseInterviewUploadInfoEntity>
}
