/*
 * Carries the non-null code of the organization to switch to.
 */
package com.zy.lss.mine.repository.entity

data class MineSwitchOrgReqEntity(
    val orgCode: String
)
