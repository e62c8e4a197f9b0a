/*
 * Request parameter holding the verified one-key login token; it defaults to null.
 */
package com.zy.lss.login.repository.entity

data class AuthLoginReq(
    /**
     * 已验证的一键授权登录 token
     */
    val loginToken: String? = null
)
