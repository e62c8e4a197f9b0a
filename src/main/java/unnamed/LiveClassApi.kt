/*
 * Declares suspend endpoints that Retrofit turns into HTTP calls for a live class screen: group
 * play info, video definitions for a schedule, handout attachments, resource details, and a POST
 * that saves the playback position. Every call returns its payload inside BaseResponse and must be
 * called from a coroutine. Retrofit leaves a query argument out of the URL when it is null.
 */
package unnamed

import com.zy.lss.base.database.entity.LiveVideoProgressReqEntity
import com.zy.lss.base.entity.CourseResourceDetailRespEntity
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.live.repository.entity.VideoDefinitionResp
import com.zy.lss.live.repository.entity.VideoResourceHomeworkRespItemEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of its base URL and
 * drops any path that the base URL carries.
 */
interface LiveClassApi {
  /**
   * 获取教学和归属信息
   */
  @GET("/b/classes/app/bjy/live/play/type/group/info")
  suspend fun getPlayInfoDetail(
    @Query("scheduleId") scheduleId: String?,
    @Query("planClassesId") planClassesId: String?,
    @Query("userName") userName: String?,
    @Query("userPhoto") userPhoto: String?
  ): BaseResponse<LivePlayInfoDetailRespEntity>

  /**
   * 获取视频资源地址
   */
  @GET("/b/classes/biz/studentClasses/getScheduleDefinition")
  suspend fun getScheduleDefinition(
    @Query("scheduleId") scheduleId: String?
  ): BaseResponse<List<VideoDefinitionResp>>

  /**
   * 获取讲义
   */
  @GET("/b/classes/appLive/getAppendix/list")
  suspend fun getAppendixList(
    @Query("classesId") classesId: String?,
    @Query("planclassesId") planclassesId: String?,
    @Query("scheduleId") scheduleId: String?
  ): BaseResponse<List<VideoResourceHomeworkRespItemEntity>>

  /**
   * 保存视频播放位置
   */
  @POST("/b/classes/live/saveVideoProgress")
  suspend fun saveVideoProgress(@Body entity: LiveVideoProgressReqEntity): BaseResponse<Any>

  /**
   * 赠课/转课资源获取【通用】
   */
  @GET("/b/classes/themeApp/getResource")
  suspend fun getResourceDetail(
    @Query("resId") resId: String?
  ): com.zy.lss.basehabit.http.BaseResponse<CourseResourceDetailRespEntity>
}
