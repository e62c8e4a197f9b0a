/*
 * Login request pairing a phone number with its SMS verification code; both are nullable.
 */
package com.zy.lss.login.repository.entity

data class SmsCodeLoginReq(
    val phoneNumber: String? = null,
    val smsCode: String? = null
)
