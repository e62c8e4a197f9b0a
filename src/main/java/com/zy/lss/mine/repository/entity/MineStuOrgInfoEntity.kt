/*
 * Student's organization record: code, name, student id and last visit date.
 */
package com.zy.lss.mine.repository.entity

data class MineStuOrgInfoEntity(
    val lastVisitDate: String?,
    val orgCode: String?,
    val orgName: String?,
    val stuId: String?
)
