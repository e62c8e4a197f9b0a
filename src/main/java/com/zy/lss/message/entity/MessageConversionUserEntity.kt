/*
 * Holds a user's id, mobile, name, photo and type, all nullable, as embedded in messages.
 */
package com.zy.lss.message.entity

data class MessageConversionUserEntity(
    val userId: String?,
    val userMobile: String?,
    val userName: String?,
    val userPhoto: String?,
    val userType: String?
)
