package com.zy.lss.login.repository.entity

/**
 * 更换手机号的token
 * @property changePhoneNumberToken String?
 * @constructor
 */
data class ChangePhoneNumberToken(
    val changePhoneNumberToken: String?
)
