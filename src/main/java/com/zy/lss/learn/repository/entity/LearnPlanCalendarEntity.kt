/*
 * Holds a calendar event's title, description, start time and optional end.
 */
package com.zy.lss.learn.repository.entity

data class LearnPlanCalendarEntity(
        val title: String,
        val description: String,
        val eventTime: Long,
        val endTime: Long?
)
