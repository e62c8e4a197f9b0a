/*
 * Retrofit service for study plans, in which each suspend call maps to one HTTP endpoint and
 * returns a BaseResponse wrapper. Three GET calls read plan counts for a time range, the schedule
 * list with its report for one time, and the states of the given schedule ids. One POST sends a
 * reservation request as the body and gets back a Boolean result.
 */
package unnamed

import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.learn.repository.entity.LearnPlanDateRespEntity
import com.zy.lss.learn.repository.entity.LearnPlanReserveScheduleReqEntity
import com.zy.lss.learn.repository.entity.LearnPlanScheduleReportRespEntity
import com.zy.lss.learn.repository.entity.LearnPlanScheduleStateEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StudyPlanApi {
  /**
   * Retrofit leaves a query parameter out of the URL when its value is null.
   */
  @GET("/b/classes/study/plan/app/getCountStudyPlan")
  suspend fun getPlanDateInfo(
    @Query("startTime")startTime:String?,
    @Query("endTime")endTime:String?
  ): BaseResponse<List<LearnPlanDateRespEntity>>

  @GET("/b/classes/study/plan/app/getStudentSchedule/report")
  suspend fun getPlanStudentScheduleListAndReport(
    @Query("time")time:String?
  ): BaseResponse<LearnPlanScheduleReportRespEntity>

  /**
   * Retrofit repeats the scheduleIdList parameter once for each id, and an empty list adds no
   * parameter.
   */
  @GET("/b/classes/appLive/getScheduleStates")
  suspend fun getScheduleStates(
    @Query("scheduleIdList")scheduleIdList:List<String>
  ):BaseResponse<List<LearnPlanScheduleStateEntity>>

  @POST("/b/classes/study/plan/reserve/schedule")
  suspend fun reserveSchedule(
    @Body body: LearnPlanReserveScheduleReqEntity
  ): BaseResponse<Boolean>

}
