package com.zy.lss.login.repository.entity

/**
 * 获取验证码请求参数
 * @property phoneNumber String?
 * @property changePhoneNumberToken String?
 * @constructor
 */
data class GetCodeReq(
    val phoneNumber: String? = null,
    val changePhoneNumberToken: String? = null
)
