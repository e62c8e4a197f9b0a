package com.zy.lss.zdl.repository.entity

/**
 * 设备信息 sent with the hot-fix patch query (AppConfigApi.needQueryPatch).
 */
data class MainDeviceInfoEntity(
    val appVersion: String? = null,
    val deviceBrand: String? = null,
    val deviceModel: String? = null,
    val systemVersion: String? = null
)
