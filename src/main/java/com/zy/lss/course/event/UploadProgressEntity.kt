package com.zy.lss.course.event

/**
 * 上传进度的实体类
 * @property videoId 视频id
 * @property videoObjectKey 视频的objectKey
 * @property classesId 上传所属的课程id
 * @property videoPath 视频路径
 * @property uploadTime 上传的时间
 * @property progress 上传的进度
 * @property uploadStatus 上传的状态
 */
data class UploadProgressEntity(
    val videoId: String? = null,
    val videoObjectKey: String? = null,
    val classesId: String,
    val videoPath: String,
    val uploadTime: Long,
    val progress: Int,
    val uploadStatus: Int
)
