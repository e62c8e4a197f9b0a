package com.zy.lss.course.repository.entity

/**
 * <p>课程类型<p/>
 */
object CourseItemType {
    /**
     * 班级
     */
    const val COURSE = 0

    /**
     * 题库练习
     */
    const val QUESTION_BANK = 1

    /**
     * 实战训练
     */
    const val PRACTICAL = 2
}
