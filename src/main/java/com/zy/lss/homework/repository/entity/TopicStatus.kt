package com.zy.lss.homework.repository.entity

/**
 * STATUS_ERROR is 0, so a 0 code does not mean unset.
 */
object TopicStatus {
    /**
     * 答错
     */
    const val STATUS_ERROR = 0

    /**
     * 正确
     */
    const val STATUS_CORRECT = 1

    /**
     * 当前
     */
    const val STATUS_CURRENT = 2

    /**
     * 完成
     */
    const val STATUS_DONE = 3

    /**
     * 未做
     */
    const val STATUS_TODO = 4
}
