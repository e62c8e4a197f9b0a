/*
 * Wraps a nullable reset-password token, the same field that ResetPasswordReq carries.
 */
package com.zy.lss.login.repository.entity

data class ResetPasswordToken(
    val resetPasswordToken: String? = null
)
