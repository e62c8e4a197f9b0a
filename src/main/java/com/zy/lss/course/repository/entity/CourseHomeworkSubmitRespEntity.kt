/*
 * Groups a homework submission's answers with its ids, score and time used; only answers can be
 * reassigned.
 */
package com.zy.lss.course.repository.entity

data class CourseHomeworkSubmitRespEntity(
		var answers: List<CourseHomeworkSubmitAnswerEntity>?,
		val classesId: String?,
		val examId: String?,
		val knowId: String?,
		val planclassesId: String?,
		val scheduleId: String?,
		val score: String?,
		val useTime: String?
)
