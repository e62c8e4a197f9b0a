package com.zy.lss.course.repository.entity

/** 教师回复 */
data class TeacherReplyEntity(

    val content: String? = null, // 回复内容

    val teacherName: String? = null, // 教师名称
)
