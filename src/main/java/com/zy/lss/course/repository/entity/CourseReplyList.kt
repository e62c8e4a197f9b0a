/*
 * Groups a nullable list of CourseReply with three nullable Int fields, all defaulting to null.
 */
package com.zy.lss.course.repository.entity

data class CourseReplyList(
    val commentNum: Int? = null,
    val current: Int? = null,
    val totalPage: Int? = null,
    val list: List<CourseReply>? = null
)
