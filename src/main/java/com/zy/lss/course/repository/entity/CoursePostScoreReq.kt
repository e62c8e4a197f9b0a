/*
 * Holds text content, a schedule id and a list of CourseScoreStar entries, each nullable.
 */
package com.zy.lss.course.repository.entity

data class CoursePostScoreReq(
    val content: String?,
    val scheduleId: String?,
    val stars: List<CourseScoreStar>?
)
