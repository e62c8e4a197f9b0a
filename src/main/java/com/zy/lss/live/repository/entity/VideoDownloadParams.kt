/*
 * Groups the room, session, token and definition choices for one video download, with videoId
 * defaulting to 0 and encryption off.
 */
package com.zy.lss.live.repository.entity

import com.baijiayun.constant.VideoDefinition

data class VideoDownloadParams(
    val fileName: String,
    val roomId: Long,
    val sessionId: Long,
    val token: String,
    val videoId: Long = 0,
    val extraInfo: String? = "",
    val isEncrypt: Boolean = false,
    val definitionList: List<VideoDefinition>
)
