/*
 * Bundles the lists a course page shows; each list may be null, while isPastCourses is always
 * present as a plain Boolean.
 */
package com.zy.lss.course.repository.entity

data class CoursePageDataRespEntity(
        //直播课id 列表
        val classesInfoList: List<CourseInfoRespEntity>?,
        val isPastCourses: Boolean,
        //精品课id列表
        val practicalClassesList: List<CourseClassesEntity>?,
        //提问列表
        val questionList: List<CourseClassesEntity>?
)
