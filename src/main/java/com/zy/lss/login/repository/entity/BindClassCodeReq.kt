package com.zy.lss.login.repository.entity

/**
 * 绑定班级
 * @property planclassesCode String?
 * @property suitId String?
 * @constructor
 */
data class BindClassCodeReq(
    val planclassesCode: String? = "",
    val suitId: String? = ""
)
