/*
 * Resource categories are string codes, compared as strings, not integers.
 */
package com.zy.lss.base.entity

/**
 * 资源类别
 */
object ResourceType {
    const val NOTES = "1"
    const val VIDEO = "2"
    const val E_BOOKS = "3"
    const val VOICE = "4"
    const val APPENDIX = "9"
}
