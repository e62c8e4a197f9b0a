/*
 * Wraps a single nullable star tag config id.
 */
package com.zy.lss.course.repository.entity

data class CourseScoreTag(
    val starTagConfId: String?
)
