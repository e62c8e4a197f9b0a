/*
 * Holds one date's study plan and watch counts, each nullable.
 */
package com.zy.lss.learn.repository.entity

data class LearnPlanDateRespEntity(
    val date: String?,
    val studyPlanCount: Int?,
    val watchCount: Int?
)
