/*
 * Holds the display fields of a course notice card, all nullable, plus an optional
 * last-study-record payload in ext.
 */
package com.zy.lss.course.repository.entity

data class CourseNoticeResp(
    val cover: String?,
    val title: String?,
    val subtitle: String?,
    val btnColor: String?,
    val btnText: String?,
    val url: String?,
    val type: String?,
    val ext: CourseLastStudyRecordInfoEntity?
)
