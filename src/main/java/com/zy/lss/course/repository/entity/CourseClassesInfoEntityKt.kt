/*
 * Shared string constants: the two class type codes, plus a mock class type value.
 */
@file:JvmName("CourseClassesInfoEntityKt")

package com.zy.lss.course.repository.entity

/**
 * 课程类型
 * 类别：1正常课程；0公共课程
 */
const val CLASSES_TYPE_NORMAL = "1"
const val CLASSES_TYPE_PUBLIC = "0"
const val CLASS_MOCK_TYPE_INVOICE = "b8da763ac14132beae4283124f1a0999"
