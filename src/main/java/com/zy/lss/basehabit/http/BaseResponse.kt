package com.zy.lss.basehabit.http

/**
 * 接口统一返回: {"code": "200", "message": "...", "data": ...}; code "200" is success.
 */
open class BaseResponse<T>(
    var code: String? = null,
    var message: String? = null,
    var data: T? = null
) {
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = "200"
    }
}
