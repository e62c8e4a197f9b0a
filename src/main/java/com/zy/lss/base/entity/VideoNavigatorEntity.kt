package com.zy.lss.base.entity

/**
 * 视频跳转信息：type 为 VIDEO / LIVE / LIVE_REPLAY
 */
data class VideoNavigatorEntity(
    val type: String,
    val data: LivePlayInfoDetailRespEntity,
    val scheduleId: String?
)
