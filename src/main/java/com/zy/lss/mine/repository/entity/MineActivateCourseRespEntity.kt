/*
 * Result of a course activation: status flag, optional prompt, link and plan-class ids.
 */
package com.zy.lss.mine.repository.entity

data class MineActivateCourseRespEntity(
    val status: Boolean,
    val url: String?, val promptMessage: String?,
    val planclassesName: String?,
    val planclassesId: String?,
    val classesIdList: List<String>?
)
