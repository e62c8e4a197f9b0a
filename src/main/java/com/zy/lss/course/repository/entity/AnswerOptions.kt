package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 答案选项
 * @property content 内容
 * @property letter 选项 A B C D E
 */
@Parcelize
data class AnswerOptions(
    val content: String?,
    val letter: String?
) : Parcelable
