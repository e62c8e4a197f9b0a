package com.zy.lss.live.repository.entity

/**
 * 下载视频的分辨率
 */
data class VideoDefinitionResp(
        val name: String, //名称
        val type: String //类型
)
