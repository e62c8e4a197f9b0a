/*
 * Plain holder of nullable values that nests label and tag configuration lists; it has no
 * behavior.
 */
package com.zy.lss.course.repository.entity

data class CourseStartConfig(
    val enableBegin:Int? ,
    val enableEnd:Int? ,
    val id:String? ,
    val seq:Int? ,
    val starTitle:String?,
    val labelConfList:List<CourseLabelConfig>? ,
    val tagConfList:List<CourseTagConfig>?
)
