/*
 * Integer category codes; unlike ResourceType, these are Ints, not strings.
 */
package com.zy.lss.base.entity

/**
 * 追问中的信息类别
 */
object ReferInfoType {
    //笔记
    const val RESOURCE_NOTE = 1
    const val APPENDIX = 5
    const val HOMEWORK = 6
}
