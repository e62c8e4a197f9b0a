/*
 * Groups a post detail response: the post itself in themeVO, its student comments, and a list of
 * teacher comments.
 */
package com.zy.lss.course.repository.entity

data class CoursePostDetailRespEntity(
        val studentComments: StudentComments?,
        val teacherComments: List<CourseReplyComment>?,
        val themeVO: CoursePostDetailContentEntity?
)
