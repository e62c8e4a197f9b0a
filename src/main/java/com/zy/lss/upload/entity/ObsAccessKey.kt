package com.zy.lss.upload.entity

//OBS访问凭证
data class ObsAccessKey(
    val access: String? = null,
    val expires_at: String? = null,
    val securitytoken: String? = null,
    val secret: String? = null
)
