/*
 * Phone binding request with an SMS code, openId and unionId; every field defaults to null.
 */
package com.zy.lss.login.repository.entity

data class BindPhoneReq(
    val openId: String? = null,
    val phoneNumber: String? = null,
    val smsCode: String? = null,
    val unionId: String? = null,
)
