/*
 * Holds the last study record parsed from JSON, with Gson mapping the lowercase planclassesId key
 * onto planClassesId.
 */
package com.zy.lss.course.repository.entity

import com.google.gson.annotations.SerializedName

data class CourseLastStudyRecordInfoEntity(
    val classesId: String?,
    val classesName: String?,
    val scheduleId: String?,
    val scheduleName: String?,
    @SerializedName("planclassesId")
    val planClassesId: String?,
    val cover: String?,
    val title: String?,
)
