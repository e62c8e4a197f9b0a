package com.zy.lss.base.entity

/**
 * 搜索机构基础信息
 */

data class MineOrgInfoRespEntity(
    val contactTeacher:String?,
    val pcAddr:String?,
)
