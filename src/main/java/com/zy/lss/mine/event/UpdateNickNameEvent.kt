/*
 * Holds an updated nickname string in a single read-only property.
 */
package com.zy.lss.mine.event

class UpdateNickNameEvent(
    val nickName: String
)
