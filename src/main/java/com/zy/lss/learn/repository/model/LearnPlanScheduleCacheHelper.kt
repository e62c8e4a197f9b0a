/*
 * Holds schedule reports in memory for the whole process, keyed by Joda LocalDate.toString() (ISO
 * year-month-day).
 */
package com.zy.lss.learn.repository.model

import com.zy.lss.learn.repository.entity.LearnPlanScheduleReportRespEntity
import org.joda.time.LocalDate

object LearnPlanScheduleCacheHelper {

    /**
     * LinkedHashMap keeps insertion order and has no synchronization.
     */
    private val cacheMap: MutableMap<String, LearnPlanScheduleReportRespEntity> by lazy {
        LinkedHashMap<String, LearnPlanScheduleReportRespEntity>()
    }

    fun clear() {
        cacheMap.clear()
    }

    fun getData(localDate: LocalDate): LearnPlanScheduleReportRespEntity? {
        return cacheMap[localDate.toString()]
    }

    /**
     * Uses the current date in the default time zone, so the key changes at local midnight.
     */
    fun getTodayInfo(): LearnPlanScheduleReportRespEntity? {
        return cacheMap[LocalDate.now().toString()]
    }

    fun hasData(localDate: LocalDate): Boolean {
        return cacheMap.containsKey(localDate.toString())
    }

    fun setData(localDate: LocalDate, data: LearnPlanScheduleReportRespEntity) {
        // Replaces any earlier report for the same date.
        cacheMap[localDate.toString()] = data
    }

}
