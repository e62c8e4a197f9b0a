/*
 * Study statistics; every field defaults to null, so any subset can be given.
 */
package com.zy.lss.mine.repository.entity

data class MineStudyInfo(
    val homeWorkNum: String? = null,
    val learningTime: String? = null,
    val liveNum: Int? = null,
    val themeNum: Int? = null
)
