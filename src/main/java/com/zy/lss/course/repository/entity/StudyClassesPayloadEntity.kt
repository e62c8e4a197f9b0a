/*
 * Carries study-class statistics as one Parcelable value, with its parceling code generated by
 * @Parcelize.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both lists are nullable, so readers must handle null as well as empty.
 */
@Parcelize
data class StudyClassesPayloadEntity(

    val dailyStudyCountList: List<DailyStudyCountEntity>?,

    val mostStudyScheduleList: List<MostStudyScheduleEntity>?,

    val watchScheduleCount: Int, // 观看课程数
) : Parcelable
