/*
 * Pairs each course home page list type with a string code and a display label taken from string
 * resources.
 */
package com.zy.lss.course.constant

import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R

/**
 * 课程首页类型
 */
enum class CourseHomePageType(val code: String, val msg: String) {

    LEARNING_CLASSES("1", string(R.string.course_learning_course)), //学习中的课程

    PAST_CLASSES("2", string(R.string.course_past_course)), //往期课程

    HIDDEN_AND_PAST_CLASSES("3", string(R.string.course_hide_and_expired)), //隐藏及过期课程
    ;
}
