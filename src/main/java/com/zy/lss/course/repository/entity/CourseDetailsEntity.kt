/*
 * Holds a course's detail view: ids, name, operation counts, progress and schedule list; every
 * field is optional and defaults to null.
 */
package com.zy.lss.course.repository.entity

data class CourseDetailsEntity(

    //班级id
    val classId: String? = null,
    //课程计划id
    val planclassesId: String? = null,
    //课程名称
    val classesName: String? = null,
    val finishOperationCount: Int? = null,
    val operationCount: Int? = null,
    //完成度
    val progress: Float? = null,
    val interviewShow: Boolean? = null,
    //课程集合数据
    val studyClassesSchedules: List<CourseClassEntity>? = null
)
