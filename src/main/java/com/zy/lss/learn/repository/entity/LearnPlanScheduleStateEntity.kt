/*
 * Pairs a schedule id with a state string, both nullable.
 */
package com.zy.lss.learn.repository.entity

data class LearnPlanScheduleStateEntity(
    val scheduleId:String?,
    val state:String?
)
