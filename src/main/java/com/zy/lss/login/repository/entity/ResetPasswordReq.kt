/*
 * Password reset request carrying the phone number and the reset token.
 */
package com.zy.lss.login.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable through Parcelize; password is the only mutable field.
 */
@Parcelize
data class ResetPasswordReq(
    var password: String? = null,
    val phoneNumber: String? = null,
    val resetPasswordToken: String? = null
) : Parcelable
