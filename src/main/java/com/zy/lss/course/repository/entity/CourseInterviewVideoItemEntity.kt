package com.zy.lss.course.repository.entity

/**
 * <p>视频列表信息<p/>
 */
data class CourseInterviewVideoItemEntity(
    val id: String?,
    val uploadTime: Long?,
    val uploadSuccessTime: Long?,
    val videoUrl: String?,
)
