/*
 * Wraps a study-plan Retrofit service and passes each response through the check extension before
 * returning its payload. Three methods forward their arguments unchanged.
 * updateTodayScheduleStates reads today's report from LearnPlanScheduleCacheHelper, fetches the
 * states of its schedules and writes them into those cached items in place.
 */
package com.zy.lss.learn.repository.model

import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.learn.repository.entity.LearnPlanDateRespEntity
import com.zy.lss.learn.repository.entity.LearnPlanReserveScheduleReqEntity
import com.zy.lss.learn.repository.entity.LearnPlanScheduleInfoEntity
import com.zy.lss.learn.repository.entity.LearnPlanScheduleReportRespEntity
import com.zy.lss.learn.repository.entity.LearnPlanScheduleStateEntity
import unnamed.BaseModel
import unnamed.StudyPlanApi

class LearnModel: BaseModel() {

    /**
     * Created from the RetrofitClient instance on first use, then reused by every call on this
     * model.
     */
    private val apiService: StudyPlanApi by lazy {
        RetrofitClient.getInstance().create(StudyPlanApi::class.java)
    }

    suspend fun getPlanDateInfoInit(planId: String?, studentId: String?): List<LearnPlanDateRespEntity> {
        return apiService.getPlanDateInfo(planId, studentId).check()
    }

    suspend fun getPlanStudentScheduleListAndReport(planId: String?): LearnPlanScheduleReportRespEntity {
        return apiService.getPlanStudentScheduleListAndReport(planId).check()
    }

    suspend fun reserveSchedule(planId: String?, scheduleId: String?, studentId: String?): Boolean {
        // All three ids travel in one request body, and nulls are passed through as they are.
        val entity = LearnPlanReserveScheduleReqEntity(planId, scheduleId, studentId)
        return apiService.reserveSchedule(entity).check()
    }

    /**
     * Returns quietly when nothing is cached for today or the report has no schedules. Any
     * exception is printed and swallowed, so callers cannot tell a failure from success.
     */
    suspend fun updateTodayScheduleStates() {
        try {
            val todayEntity = LearnPlanScheduleCacheHelper.getTodayInfo() ?: return
            val scheduleList: List<LearnPlanScheduleInfoEntity>? = todayEntity.schedules
            if (scheduleList == null || scheduleList.isEmpty()) {
                return
            }
            val ids = mutableListOf<String>()
            for (item in scheduleList) {
                val id = item.id
                // Null or blank ids are skipped, so the request may carry fewer ids than there are
                // schedules.
                if (!id.isNullOrBlank()) {
                    ids.add(id)
                }
            }
            val stateList: List<LearnPlanScheduleStateEntity> = apiService.getScheduleStates(ids).check()
            val stateMap = mutableMapOf<String, String>()
            // Entries with a blank scheduleId or state are dropped. If a scheduleId repeats, the
            // later entry wins.
            for (state in stateList) {
                val scheduleId = state.scheduleId
                if (!scheduleId.isNullOrBlank()) {
                    val liveStatus = state.state
                    if (!liveStatus.isNullOrBlank()) {
                        stateMap[scheduleId] = liveStatus
                    }
                }
            }
            // Every item is assigned, so an item without a matching state gets a null liveStatus.
            for (item in scheduleList) {
                item.liveStatus = stateMap[item.id]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
