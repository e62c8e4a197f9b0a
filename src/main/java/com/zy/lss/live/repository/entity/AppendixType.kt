package com.zy.lss.live.repository.entity

/** 附件类型 1-作业 2-资料 */
object AppendixType {
    /**作业*/
    const val HOMEWORK = "1"

    /**资料*/
    const val RESOURCE = "2"
}
