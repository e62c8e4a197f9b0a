/*
 * Holds one page of mistake records together with their total and page counts.
 */
package com.zy.lss.homework.repository.entity

data class HomeworkMistakesListEntity(
    val total: Int?,
    val pages: Int?,
    val records: MutableList<HomeworkMistakesEntity>?
)
