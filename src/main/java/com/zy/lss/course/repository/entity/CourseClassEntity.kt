package com.zy.lss.course.repository.entity

/**
 * 课程详情的课节（CourseDetailsEntity.studyClassesSchedules 的一项）
 */
data class CourseClassEntity(
    //课节id
    val scheduleId: String? = null,
    //课节名称
    val scheduleName: String? = null,
    //直播状态 0 未开始 1 直播中 其他 回放/录播
    val liveStatus: String? = null,
    //直播开始、结束时间(ms)
    val liveStarTime: Long? = null,
    val liveEndTime: Long? = null,
    //录屏时长
    val videoDuration: String? = null,
    //观看进度
    val videoPercent: Float? = null,
    //资料数
    val materialCount: Int? = null,
    //作业数、完成数
    val operationCount: Int? = null,
    val finishOperationCount: Int? = null,
    //是否已评价
    val isEvaluation: Boolean? = null,
    //是否最近学习
    val lastStudy: Boolean = false,
    //是否显示上课时间
    val studentShowTime: Boolean? = null,
)
