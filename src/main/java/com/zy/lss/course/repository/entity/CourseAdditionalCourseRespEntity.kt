/*
 * A Parcelable response holding class, domain, mock type and student id fields plus a
 * ClassesUrlEntity list, with every field nullable.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseAdditionalCourseRespEntity(
    val classesId: String?,
    val classesName: String?,
    val classesProp: String?,
    val classesUrls: List<ClassesUrlEntity>?,
    val domain: String?,
    val domainName: String?,
    val mockType: String?,
    val stuId: String?
): Parcelable
