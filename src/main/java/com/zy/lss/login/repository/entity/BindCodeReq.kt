/*
 * Request parameter carrying an organization code for binding; it defaults to null.
 */
package com.zy.lss.login.repository.entity

data class BindCodeReq(
    val orgCode: String? = null
)
