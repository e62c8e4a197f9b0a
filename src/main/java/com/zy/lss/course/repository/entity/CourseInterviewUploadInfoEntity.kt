package com.zy.lss.course.repository.entity

/**
 *上传的视频信息
 */
data class CourseInterviewUploadInfoEntity(
    val id: String? = null,
    val classesId: String?,
    val companionContent: String?,
    val uploadTime: Long?,
    val videoUrl: String?,
)
