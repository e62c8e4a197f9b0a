/*
 * Holds one homework's chapter, knowledge point, questions, question types, counts, score and
 * status text, all nullable and read-only.
 */
package com.zy.lss.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so callers must pass every one, even if only as null.
 */
@Parcelize
data class HomeworkDetailEntity(
    val chapterId: String?,
    val chapterName: String?,
    val id: String?,
    val knowId: String?,
    val knowName: String?,
    val list: MutableList<HomeworkQuestionEntity>?,
    val mess: String?,
    val name: String?,
    val quesNum: String?,
    val quesTypeList: List<QuesType>?,
    val score: String?,
    val state: String?,
    val status: String?,
    val tag: String?,
    val testTime: String?,
    val type: String?
) : Parcelable
