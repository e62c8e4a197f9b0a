/*
 * Plain data holder for a course comment report, with no Parcelable support.
 */
package com.zy.lss.course.repository.entity

data class CourseCommentReportRespEntity(
    var commentId: String?,
    var reportDesc: String?,
    var reportType: Int,
    var themeId: String?
)
