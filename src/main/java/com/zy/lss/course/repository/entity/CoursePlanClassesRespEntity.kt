package com.zy.lss.course.repository.entity

import com.google.gson.annotations.SerializedName

/**
 * The annotation keeps the JSON key "planclassesName" even if this property is renamed.
 */
data class CoursePlanClassesRespEntity(
    val id: String?,
    @SerializedName("planclassesName") val planClassesName: String?, //计划期数名称
    val isHide: Boolean
)
