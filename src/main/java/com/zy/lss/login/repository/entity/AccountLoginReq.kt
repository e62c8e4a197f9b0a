package com.zy.lss.login.repository.entity

/**
 * 账号密码登录请求参数
 * @property orgCode String? 组织code
 * @property phoneNumber String? 手机号
 * @property password String?
 * @constructor
 */
data class AccountLoginReq(
    val orgCode: String? = null,
    val password: String? = null,
    val phoneNumber: String? = null
)
