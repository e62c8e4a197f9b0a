package com.zy.lss.base.entity

/**
 * 分页列表实体
 */
data class BasePageResponse<T>(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Long,
    val records: List<T>?
)
