/*
 * Question type codes are strings, so compare them with string equality.
 */
package com.zy.lss.base.entity

object QuestionType {

    // 试卷题目类型
    const val SINGLE = "1"
    const val MULTIPLE = "2"
    const val JUDGE = "3"
}
