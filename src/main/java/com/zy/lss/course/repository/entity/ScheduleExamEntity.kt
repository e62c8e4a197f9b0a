/*
 * Parcelable exam progress for one schedule, with question and finish counts as non-null Ints,
 * rightPercent as a BigDecimal, and ids and name left nullable.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ScheduleExamEntity(
        val completeQuesNum: Int,
        val examId: String?,
        val examName: String?,
        val finishCount: Int,
        val quesNum: Int,
        val rightPercent: BigDecimal,
        val rightQuesNum: Int,
        val scheduleId: String?
) : Parcelable
