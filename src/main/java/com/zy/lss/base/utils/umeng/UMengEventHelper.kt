/*
 * Holds a nullable error code and request path as one data record.
 */
package com.zy.lss.base.utils.umeng

object UMengEventHelper {
    /**
     * 在友盟中搭建自定义事件时添加的参数json
     */
    data class NetEventEntity(
        /**
         * 错误码
         */
        val code: String?,
        /**
         * 接口路径
         */
        val url: String?
    )
}
