/*
 * Holds one label with its id and optional star count.
 */
package com.zy.lss.course.repository.entity

data class CourseLabelConfig(
    val id: String?,
    val label: String?,
    val star: Int?
)
