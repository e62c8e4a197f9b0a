/*
 * Holds one remark's text, creation time and teacher name, all nullable.
 */
package com.zy.lss.course.repository.entity

data class RemarkDetail(
        val createTime: String?,
        val remarkContext: String?,
        val teacherName: String?
)
