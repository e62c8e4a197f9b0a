/*
 * Int codes 1 to 5 for report reasons as compile-time constants, where OTHER (5) covers any reason
 * not listed.
 */
package com.zy.lss.course.repository.entity

object ReportType {

    /**
     * 1-广告
     */
    const val AD = 1

    /**
     * 2-色情
     */
    const val PORNOGRAPHY = 2

    /**
     * 3-敏感字眼
     */
    const val SENSITIVE_WORDS = 3

    /**
     * 4-人身攻击
     */
    const val PERSONAL_ATTACKS = 4

    /**
     * 5-其他
     */
    const val OTHER = 5
}
