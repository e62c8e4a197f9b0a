/*
 * Holds a code and an optional suitId, which defaults to null when omitted.
 */
package com.zy.lss.mine.repository.entity

data class MineActivateCourseReqEntity(
    val code: String?,
    val suitId: String? = null
)
