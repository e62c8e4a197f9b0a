/*
 * Pairs a nullable comment count with a nullable list of course reply comments.
 */
package com.zy.lss.course.repository.entity

data class StudentComments(
        val commentNum : Int?,
        val list : List<CourseReplyComment>?
)
