/*
 * Groups a homework submission's answers with its identifiers, score and time taken. Answers stay
 * reassignable.
 */
package com.zy.lss.base.entity

data class HomeworkSubmitRespEntity(
    var answers: List<HomeworkSubmitAnswerEntity>?,
    val classesId: String?,
    val examId: String?,
    val knowId: String?,
    val planclassesId: String?,
    val scheduleId: String?,
    val score: String?,
    val useTime: String?
)
