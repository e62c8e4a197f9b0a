/*
 * Plain holder of nullable tag settings; any field may be absent.
 */
package com.zy.lss.course.repository.entity

data class CourseTagConfig(
    val id:String? ,
    val seq:Int? ,
    val starBegin:Int? ,
    val starEnd:Int? ,
    val title:String?
)
