/*
 * Carries class and schedule ids and names as mutable, nullable fields.
 */
package com.zy.lss.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class CourseScheduleParamsEntity(
    var classesId: String? = null,
    var planClassesId: String? = null,
    var classesName: String? = null,
    var scheduleId: String? = null,
    var scheduleName: String? = null
) : Parcelable
