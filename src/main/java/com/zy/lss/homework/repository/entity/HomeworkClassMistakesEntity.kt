/*
 * Plain data holder pairing a class's id and name with a count; every field may be null.
 */
package com.zy.lss.homework.repository.entity

data class HomeworkClassMistakesEntity(
        val classesId: String?,
        val classesName: String?,
        val errorSetNum: Int?
)
