/*
 * Carries nullable schedule and class ids for a schedule reservation request.
 */
package com.zy.lss.learn.repository.entity

data class LearnPlanReserveScheduleReqEntity(
        val scheduleId:String?,
        val classesId:String?,
        val planclassesId: String?
)
