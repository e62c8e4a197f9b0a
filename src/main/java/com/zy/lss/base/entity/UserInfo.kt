package com.zy.lss.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户信息, as the sign-in and profile calls answer it. Every field defaults to null, so an edit
 * sends only the fields it sets.
 */
@Parcelize
data class UserInfo(
    var id: String? = null,
    var name: String? = null,
    var nickName: String? = null,
    var sex: String? = null,
    var birthday: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var countyName: String? = null,
    var college: String? = null,
    var major: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var headImgKey: String? = null,
    var headImgUrl: String? = null,
    var phoneNumber: String? = null,
    var orgCode: String? = null,
    var orgName: String? = null,
    var token: UserToken? = null,
    /** bindClassCode: true once bound; false asks the user to choose a course at suitUrl. */
    var status: Boolean? = null,
    var suitUrl: String? = null
) : Parcelable

@Parcelize
data class UserToken(
    var accessToken: String? = null
) : Parcelable

/**
 * 显示名: the nickname, else the name; with [withPhone] the phone number when both are blank.
 */
fun UserInfo.getName(withPhone: Boolean = false): String {
    return nickName?.takeIf { it.isNotBlank() }
        ?: name?.takeIf { it.isNotBlank() }
        ?: (if (withPhone) phoneNumber else null)
        ?: ""
}
