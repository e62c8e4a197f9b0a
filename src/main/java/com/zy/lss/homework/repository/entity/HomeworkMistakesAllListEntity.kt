/*
 * Paged result shape: a total, a page count and a nullable list of class entries.
 */
package com.zy.lss.homework.repository.entity

data class HomeworkMistakesAllListEntity(
        val total: Int?,
        val pages: Int?,
        val records: List<HomeworkClassMistakesEntity>?
)
