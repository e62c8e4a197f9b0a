/*
 * Course home-page data parsed by Gson: the plan class, its course list and suit information.
 */
package com.zy.lss.course.repository.entity

import com.google.gson.annotations.SerializedName

/**
 * Only classesList and isPast are non-null; every other field may be null.
 */
data class CourseHomePageInfoEntity(
        @SerializedName("planclassesId")
        val planClassesId: String?,
        @SerializedName("planclassesName")
        val planClassesName: String?,
        val classesList: List<CourseInfoRespEntity>,
        val isPast: Boolean,
        val classesNum: Int?,
        val activeDate: String?,
        val suitId: String?,
        val suitService: CourseService?
)
