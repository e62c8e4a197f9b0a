/*
 * String codes for the two homework types, one per lesson stage.
 */
package com.zy.lss.homework.repository.entity

object HomeworkInfoType {
    /**
     * 课前预习类型
     */
    const val BEFORE_CLASS = "1"
    /* *
     * 课后作业类型
     */
    const val AFTER_CLASS = "2"
}
