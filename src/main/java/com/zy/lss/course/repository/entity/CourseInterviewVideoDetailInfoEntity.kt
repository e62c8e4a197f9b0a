package com.zy.lss.course.repository.entity

/**
 * <p>视频详情信息<p/>
 */
data class CourseInterviewVideoDetailInfoEntity(
    val photo: String?,
    val remarkDetailList: List<RemarkDetail>?,
    val stuName: String?,
    val uploadTime: Long?,
    val videoUrl: String?,
    val companionContent: String?,
    val uploadSuccessTime: Long? = null,
)
