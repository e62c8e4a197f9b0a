/*
 * Groups ids linking a message to related records; scheduleId is the only non-nullable field.
 */
package com.zy.lss.message.entity

data class MessageConversionRelationEntity(
    val messageId: String?,
    val themeId: String?,
    val scheduleId: String,
    val planclassesId: String?,
    val reportId: String?,
    val classesId: String?
)
