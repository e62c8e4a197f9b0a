/*
 * Request holding one nullable code string, which defaults to null when omitted.
 */
package com.zy.lss.base.entity

data class WechatLoginReq(
    val code: String? = null,
)
