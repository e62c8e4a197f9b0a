/*
 * Carries daily study-duration statistics as one Parcelable value, with its parceling code
 * generated by @Parcelize.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Only dailyStudyList may be null here, and every other field must be supplied because none has a
 * default.
 */
@Parcelize
data class StudyDurationPayloadEntity(

    val dailyStudyList: List<DailyStudyEntity>?,

    val finishScheduleExamCount: Int, // 考试完成数量

    val missionDone: Boolean, // 当日任务已完成标志(true, false)

    val scheduleExamRightPercentAverage: BigDecimal, // 考试正确率

    val studySeconds: Long, // 学习时长

    val watchScheduleCount: Int, // 观看课程数
) : Parcelable
