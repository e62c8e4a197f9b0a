/*
 * Carries what removing a homework mistake needs: the answer flag, the switch, the mistake topic
 * and the class id.
 */
package com.zy.lss.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only answerStatus is var, so the other fields stay fixed after construction.
 */
@Parcelize
data class HomeworkMistakesRemoveEntity(
    /**
     * 当前操作答案标识
     */
    var answerStatus: String?,
    /**
     * 操作开关
     */
    val switchStatus: String?,
    /**
     * 当前题目的错题ID
     */
    val errorDeleteVO: MistakeTopicEntity?,
    /**
     * 当前班级id
     */
    val classesId: String?
) : Parcelable
