/*
 * Holds a single nullable string named list, with no parsing applied.
 */
package com.zy.lss.course.repository.entity

data class CourseHomeworkUserAnswerEntity(
		val list: String?
)
