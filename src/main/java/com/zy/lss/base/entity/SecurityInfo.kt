/*
 * Holds the user's account and WeChat identifiers; every field is nullable and defaults to null.
 */
package com.zy.lss.base.entity

data class SecurityInfo(
    //我们服务端的用户id
    val id: String? = null,

    val onlyId: String? = null,

    val phoneNumber: String? = null,

    val wechatNickName: String? = null,
    //微信openid
    val wechatOpenId: String? = null,
    //微信unionid
    val wechatUnionId: String? = null

)
