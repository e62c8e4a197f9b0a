package com.zy.lss.homework.repository.entity

/**
 * Answers are held as one String named list, not as a collection.
 */
data class HomeworkUserAnswerEntity(
    val list:String?
)
