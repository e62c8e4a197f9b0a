/*
 * Question kind codes kept as compile-time string constants, one per kind.
 */
package com.zy.lss.course.repository.entity

object QuestionType {
    /**
     * 单选
     */
    const val SINGLE = "1"

    /**
     * 多选
     */
    const val MULTIPLE = "2"

    /**
     * 判断
     */
    const val JUDGE = "3"
}
